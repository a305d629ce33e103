package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.network.responses.InfoResponse
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Translates each ApiResult into a Result on the wrapped collector.
 */
class UpdatePasswordCollector(private val collector: FlowCollector<Result<*>>) :
    FlowCollector<ApiResult<InfoResponse>> {
    override suspend fun emit(value: ApiResult<InfoResponse>) {
        when (value) {
            is ApiResult.Success -> {
                // A success with a null body emits nothing.
                value.value?.let {
                    // Only the status code and message are forwarded, in that order.
                    collector.emit(Result.Success(Pair(it.statusCode, it.message)))
                }
            }

            is ApiResult.GenericError -> {
                collector.emit(Result.Error(value.errorMessage ?: "Unknown Error"))
            }
        }
    }
}
