package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun FlowCollector<Result<Any?>>.serviceChargeFlow(
    impl: RemittanceRepositoryImpl
) {
    impl.remittanceNetworkDataSource.serviceCharge()
        .onStart {
            emit(Result.Loading(true))
        }
        .onCompletion {
            // onCompletion runs after the last result and also when the flow fails, so loading is
            // cleared either way.
            emit(Result.Loading(false))
        }
        .collect {
            when (it) {
                is ApiResult.GenericError -> {
                    emit(Result.Error(it.errorMessage ?: "Unknown Error"))
                }

                is ApiResult.Success -> {
                    // A missing body or data list still emits Success, holding null rather than an
                    // empty list.
                    emit(
                        Result.Success(
                            it.value?.data?.map {
                                impl.serviceChargeMapper.mapToDomainModel(
                                    fromEntity = it
                                )
                            }
                        )
                    )
                }
            }
        }
}
