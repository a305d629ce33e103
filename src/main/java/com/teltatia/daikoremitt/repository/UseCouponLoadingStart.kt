package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.domain.model.Coupon
import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sent before any network result, so the caller can show progress first.
 */
internal suspend fun FlowCollector<Result<Coupon>>.emitLoadingStart() {
    emit(Result.Loading(true))
}
