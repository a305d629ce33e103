package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the start of the request so observers can show progress.
 */
internal suspend fun FlowCollector<Any?>.emitHelpAndSupportLoadingStart() {
    emit(Result.Loading(true))
}
