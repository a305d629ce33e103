package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.network.responses.DetailResponse
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector

internal class HelpAndSupportResultCollector(
    private val repository: RemittanceRepositoryImpl,
    private val collector: FlowCollector<Any?>
) : FlowCollector<ApiResult<DetailResponse>> {
    override suspend fun emit(value: ApiResult<DetailResponse>) {
        when (value) {
            is ApiResult.GenericError -> collector.emit(Result.Error(value.errorMessage ?: "Unknown Error"))
            is ApiResult.Success -> value.value?.data?.let {
                collector.emit(Result.Success(repository.detailMapper.mapToDomainModel(it)))
            }
        }
    }
}
