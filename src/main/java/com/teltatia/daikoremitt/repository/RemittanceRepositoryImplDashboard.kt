package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun RemittanceRepositoryImpl.dashboard(collector: FlowCollector<Result<*>>) {
    // With no stored token, the function returns before any request, so the collector receives
    // nothing, not even a Loading state.
    val token = prefs.getToken() ?: return

    remittanceNetworkDataSource.dashboard("Bearer  $token")
        .onStart { collector.emit(Result.Loading(true)) }
        .onCompletion { collector.emit(Result.Loading(false)) }
        .collect {
            when (it) {
                is ApiResult.GenericError -> {
                    collector.emit(Result.Error(it.errorMessage ?: "Unknown Error"))
                }

                is ApiResult.Success -> {
                    // A success with a null body or data emits no Success; the collector then sees
                    // only Loading(false) from onCompletion.
                    it.value?.data?.let { data ->
                        collector.emit(Result.Success(dashboardMapper.mapToDomainModel(data)))
                    }
                }
            }
        }
}
