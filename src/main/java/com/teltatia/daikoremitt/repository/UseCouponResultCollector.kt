package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.domain.model.Coupon
import com.teltatia.daikoremitt.network.responses.UseCouponResponse
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class UseCouponResultCollector(
    private val repository: RemittanceRepositoryImpl,
    private val collector: FlowCollector<Result<Coupon>>,
) : FlowCollector<ApiResult<UseCouponResponse>> {
    override suspend fun emit(value: ApiResult<UseCouponResponse>) {
        // Only GenericError and Success emit; any other ApiResult is dropped silently. A null
        // errorMessage becomes "Unknown Error".
        when (value) {
            is ApiResult.GenericError ->
                collector.emit(Result.Error(value.errorMessage ?: "Unknown Error"))
            is ApiResult.Success -> {
                // A Success with a null body emits nothing, while a body with null data still
                // yields a Coupon whose promoCode is null.
                value.value?.let {
                    collector.emit(
                        Result.Success(
                            Coupon(
                                promoCode = it.data?.let(repository.promoCodeMapper::mapToDomainModel),
                                message = it.message,
                            ),
                        ),
                    )
                }
            }
            else -> {}
        }
    }
}
