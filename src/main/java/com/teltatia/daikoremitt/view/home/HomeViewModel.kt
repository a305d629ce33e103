/*
 * Exposes two repository flows for the home screen: dashboard data wrapped in Result, and the
 * saved transaction list. Both flows are obtained once, when the view model is constructed.
 */
package com.teltatia.daikoremitt.view.home

import androidx.lifecycle.ViewModel
import com.teltatia.daikoremitt.domain.model.Dashboard
import com.teltatia.daikoremitt.domain.model.db.TransactionHistory
import com.teltatia.daikoremitt.repository.RemittanceRepository
import com.teltatia.daikoremitt.utlity.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class HomeViewModel
@Inject constructor(
    repository: RemittanceRepository
) : ViewModel() {

    val homeData: Flow<Result<Dashboard>> = repository.dashboard()
    val transactionHistory:  Flow<List<TransactionHistory>> = repository.getSavedTransaction()
}
