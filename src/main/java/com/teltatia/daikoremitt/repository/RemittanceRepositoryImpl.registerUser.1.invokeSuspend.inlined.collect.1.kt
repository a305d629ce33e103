package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.network.responses.InfoResponse
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

// Maps a registration response to an error or to the server message; an empty success emits nothing.
internal suspend fun FlowCollector<Result<String?>>.emitRegisterUserResult(result: ApiResult<InfoResponse?>) {
    if (result is ApiResult.GenericError) {
        // A missing error message falls back to a fixed text, never null.
        emit(Result.Error(result.errorMessage ?: "Unknown Error"))
    } else if (result is ApiResult.Success) {
        val response = result.value
        // A null body produces no Success, so observers get only the loading states.
        if (response != null) {
            emit(Result.Success(response.message))
        }
    }
}
