package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.network.model.place.PlaceDto
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

// Maps a province list response to an error or to the list of domain places.
internal suspend fun <T> FlowCollector<Result<List<T>?>>.emitProvinceListResult(
    result: ApiResult<List<PlaceDto>?>,
    mapToDomainModel: (PlaceDto) -> T
) {
    // Any other ApiResult kind emits nothing beyond the loading states.
    if (result is ApiResult.GenericError) {
        emit(Result.Error(result.errorMessage ?: "Unknown Error"))
    } else if (result is ApiResult.Success) {
        // A null list stays null rather than becoming empty; DTOs map in order.
        emit(Result.Success(result.value?.map { dto -> mapToDomainModel(dto) }))
    }
}
