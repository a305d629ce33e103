package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Always emits exactly one Loading(true) and nothing else.
 */
internal suspend fun updatePasswordOnStart(collector: FlowCollector<Result<*>>) {
    collector.emit(Result.Loading(true))
}
