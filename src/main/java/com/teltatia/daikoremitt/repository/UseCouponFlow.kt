package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.domain.model.Coupon
import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun FlowCollector<Result<Coupon>>.collectUseCoupon(
    repository: RemittanceRepositoryImpl,
    code: String,
) {
    // With no stored token nothing is emitted, not even Loading, and the flow ends empty.
    repository.prefs.getToken()?.let { token ->
        repository.remittanceNetworkDataSource
            .useCoupon("Bearer  $token", code)
            .onStart { this@collectUseCoupon.emitLoadingStart() }
            .onCompletion { cause -> this@collectUseCoupon.emitLoadingCompletion(cause) }
            .collect(UseCouponResultCollector(repository, this))
    }
}
