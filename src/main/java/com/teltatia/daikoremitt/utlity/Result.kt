package com.teltatia.daikoremitt.utlity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * What the repository flows emit to the screens: a loading switch, a value, or an error message.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Error(val message: String) : Result<Nothing>()
    data class Loading(val loading: Boolean) : Result<Nothing>()
}

/**
 * Holds the Success back until the flow ends, after its closing Loading(false). A LiveData made
 * from it then keeps the value for a view made again, as after a rotation.
 */
fun <T> Flow<Result<T>>.successLast(): Flow<Result<T>> = flow {
    var success: Result<T>? = null
    collect { if (it is Result.Success) success = it else emit(it) }
    success?.let { emit(it) }
}
