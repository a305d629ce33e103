package com.teltatia.daikoremitt.utlity

/**
 * What the repository flows emit to the screens: a loading switch, a value, or an error message.
 */
sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Error(val message: String) : Result<Nothing>()
    data class Loading(val loading: Boolean) : Result<Nothing>()
}
