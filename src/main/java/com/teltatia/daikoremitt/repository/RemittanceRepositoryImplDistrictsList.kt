package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun RemittanceRepositoryImpl.districtsList(
    collector: FlowCollector<Result<*>>,
    provinceId: Int
) {
    // Loading(true) is sent before the request starts. onCompletion sends Loading(false) whether
    // the flow ends normally or fails.
    remittanceNetworkDataSource.districtsLit(provinceId)
        .onStart { collector.emit(Result.Loading(true)) }
        .onCompletion { collector.emit(Result.Loading(false)) }
        .collect {
            when (it) {
                is ApiResult.GenericError -> {
                    collector.emit(Result.Error(it.errorMessage ?: "Unknown Error"))
                }

                is ApiResult.Success -> {
                    // A null body still emits Success, carrying null rather than an empty list, so
                    // consumers must handle a null payload.
                    collector.emit(Result.Success(it.value?.map { dto ->
                        placeMapper.mapToDomainModel(
                            dto
                        )
                    }))
                }
            }
        }
}
