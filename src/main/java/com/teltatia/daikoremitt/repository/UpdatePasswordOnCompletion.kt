package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * The throwable is ignored, so Loading(false) is emitted the same after a failure.
 */
internal suspend fun updatePasswordOnCompletion(collector: FlowCollector<Result<*>>, it: Throwable?) {
    collector.emit(Result.Loading(false))
}
