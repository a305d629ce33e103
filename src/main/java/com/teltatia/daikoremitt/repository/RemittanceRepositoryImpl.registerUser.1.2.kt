package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

// Signals that the registration request has finished, successfully or not.
internal suspend fun <T> FlowCollector<Result<T>>.emitRegisterUserCompletion() {
    // Emitted after the result so observers can stop showing progress.
    emit(Result.Loading(false))
}
