/*
 * Exposes no state or methods and only receives a RemittanceRepository through constructor
 * injection.
 */
package com.teltatia.daikoremitt.view.send.amount

import androidx.lifecycle.ViewModel
import com.teltatia.daikoremitt.repository.RemittanceRepository
import javax.inject.Inject

class AmountViewModel @Inject constructor(
    private val repository: RemittanceRepository
) : ViewModel() {



}
