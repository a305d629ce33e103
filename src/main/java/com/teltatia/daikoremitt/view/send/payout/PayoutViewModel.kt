/*
 * Empty ViewModel; its constructor receives a RemittanceRepository without storing it.
 */
package com.teltatia.daikoremitt.view.send.payout

import androidx.lifecycle.ViewModel
import com.teltatia.daikoremitt.repository.RemittanceRepository
import javax.inject.Inject

class PayoutViewModel @Inject constructor(repository: RemittanceRepository): ViewModel() {

}
