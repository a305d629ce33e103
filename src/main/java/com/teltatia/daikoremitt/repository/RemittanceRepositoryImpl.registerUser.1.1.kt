package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

// Signals that the registration request has started.
internal suspend fun <T> FlowCollector<Result<T>>.emitRegisterUserStart() {
    // Emitted first so observers can show progress before the request returns.
    emit(Result.Loading(true))
}
