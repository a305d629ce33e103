package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.domain.model.Coupon
import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * The cause is not read, so Loading(false) is the same after success or failure.
 */
internal suspend fun FlowCollector<Result<Coupon>>.emitLoadingCompletion(cause: Throwable?) {
    emit(Result.Loading(false))
}
