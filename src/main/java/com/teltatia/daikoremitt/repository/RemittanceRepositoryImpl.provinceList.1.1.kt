package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

// Signals that the province list request has started.
internal suspend fun <T> FlowCollector<Result<T>>.emitProvinceListStart() {
    // Loading(true) is emitted before any result so observers can show progress first.
    emit(Result.Loading(true))
}
