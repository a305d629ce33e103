package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

// Signals that the send money request has started.
internal suspend fun <T> FlowCollector<Result<T>>.emitSendMoneyStart() {
    // Emitted first so observers can show progress while money is sent.
    emit(Result.Loading(true))
}
