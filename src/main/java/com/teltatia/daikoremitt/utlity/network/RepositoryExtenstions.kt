/*
 * Runs a suspending API call on the given dispatcher with a sixty-second limit and turns its
 * outcome into an ApiResult, so callers get Success or GenericError instead of an exception. When
 * the server answers with an HTTP error, its body is parsed with Gson to get a message.
 */
package com.teltatia.daikoremitt.utlity.network

import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import retrofit2.HttpException

/**
 * Milliseconds, as withTimeout takes them, so 60_000 is sixty seconds.
 */
const val NETWORK_TIMEOUT = 60_000L
const val UNKNOWN_ERROR = "Unknown error"
const val NETWORK_ERROR = "Network Error"
const val NETWORK_ERROR_TIMEOUT = "Network timeout"

/**
 * Wraps Network api calls to handle [ApiResult].
 */
suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher,
    gson: Gson,
    apiCall: suspend () -> T
): ApiResult<T> {
    return withContext(dispatcher) {
        try {
            // If the call overruns, withTimeout throws TimeoutCancellationException, which the
            // catch below maps to a 408 result.
            withTimeout(NETWORK_TIMEOUT) {
                ApiResult.Success(apiCall.invoke())
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            // 408 is the HTTP request-timeout status, -1 marks a transport failure with no HTTP
            // code, and null marks a failure of any other type.
            when (throwable) {
                is TimeoutCancellationException -> {
                    ApiResult.GenericError(408, NETWORK_ERROR_TIMEOUT)
                }
                is IOException -> {
                    ApiResult.GenericError(-1, NETWORK_ERROR)
                }
                is HttpException -> {
                    ApiResult.GenericError(code = throwable.code(), errorMessage = convertErrorBody(gson, throwable))
                }
                else -> {
                    ApiResult.GenericError(null, UNKNOWN_ERROR)
                }
            }
        }
    }
}



private fun convertErrorBody(gson: Gson, throwable: HttpException): String? {
    return try {
        // A missing or malformed body makes this line throw, which falls to the catch and yields
        // UNKNOWN_ERROR.
        gson.fromJson(throwable.response()?.errorBody()?.string(), ErrorBody::class.java).message
    } catch (exception: Exception) {
        UNKNOWN_ERROR
    }
}
