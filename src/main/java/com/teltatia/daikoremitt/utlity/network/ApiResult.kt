/*
 * Sealed result of an API call: Success carries the value, GenericError an optional code and
 * message.
 */
package com.teltatia.daikoremitt.utlity.network

sealed class ApiResult<out T> {
    data class Success<out T>(val value: T) : ApiResult<T>()
    data class GenericError(
        val code: Int? = null,
        val errorMessage: String? = null
    ) : ApiResult<Nothing>()
}
