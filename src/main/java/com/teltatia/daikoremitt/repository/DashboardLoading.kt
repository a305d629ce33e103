package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only starts loading; nothing here emits Loading(false) afterwards.
 */
internal suspend inline fun emitDashboardLoading(collector: FlowCollector<Any?>) {
    collector.emit(Result.Loading(true))
}
