/*
 * Exposes About and Help content as flows taken straight from the repository, each emitting
 * Result<Detail> states for the fragment.
 */
package com.teltatia.daikoremitt.view.info

import androidx.lifecycle.ViewModel
import com.teltatia.daikoremitt.domain.model.Detail
import com.teltatia.daikoremitt.repository.RemittanceRepository
import com.teltatia.daikoremitt.utlity.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InfoViewModel @Inject constructor(
    private val repository: RemittanceRepository
): ViewModel() {

    /**
     * Both flows are fetched at construction, though the fragment collects only one.
     */
    val about: Flow<Result<Detail>> = repository.about()
    val helpAndSupport: Flow<Result<Detail>> = repository.helpAndSupport()

}
