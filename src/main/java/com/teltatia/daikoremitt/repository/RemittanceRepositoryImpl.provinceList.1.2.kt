package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

// Signals that the province list request has finished, successfully or not.
internal suspend fun <T> FlowCollector<Result<T>>.emitProvinceListCompletion() {
    // Loading(false) is emitted after the result so observers can stop showing progress.
    emit(Result.Loading(false))
}
