package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.network.responses.InfoResponse
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class ForgotPasswordResultCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<ApiResult<InfoResponse>> {
    /**
     * A success with a null body emits nothing, so observers see only the loading pair. A missing
     * error message falls back to a fixed text.
     */
    override suspend fun emit(value: ApiResult<InfoResponse>) {
        when (value) {
            is ApiResult.GenericError -> collector.emit(Result.Error(value.errorMessage ?: "Unknown Error"))
            is ApiResult.Success -> value.value?.let {
                collector.emit(Result.Success(Pair(it.statusCode, it.message)))
            }
        }
    }
}
