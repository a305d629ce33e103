package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marks the start of a request so observers can show progress.
 */
internal suspend fun FlowCollector<Any?>.emitForgotPasswordLoadingStart() {
    emit(Result.Loading(true))
}
