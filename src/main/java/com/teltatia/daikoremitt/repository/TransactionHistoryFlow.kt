package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun RemittanceRepositoryImpl.transactionHistoryFlow(collector: FlowCollector<Result<*>>) {
    // When token is null nothing is emitted at all, not even the Loading states.
    token?.let {
        val auth = "Bearer  $it"
        remittanceNetworkDataSource.transactionHistory(auth)
            .onStart { collector.emit(Result.Loading(true)) }
            .onCompletion { collector.emit(Result.Loading(false)) }
            .collect {
                when (it) {
                    is ApiResult.Success -> {
                        // A success with a null body or null data emits no result; onCompletion
                        // still emits Loading(false).
                        it.value?.data?.let { th ->
                            collector.emit(Result.Success(transactionHistoryMapper.domainModelList(th)))
                        }
                    }

                    is ApiResult.GenericError -> {
                        collector.emit(Result.Error(it.errorMessage ?: "Unknown Error"))
                    }
                }
            }
    }
}
