package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * cause is ignored, so loading ends the same way on success, failure or cancellation.
 */
internal suspend fun FlowCollector<Any?>.emitForgotPasswordLoadingDone(cause: Throwable?) {
    emit(Result.Loading(false))
}
