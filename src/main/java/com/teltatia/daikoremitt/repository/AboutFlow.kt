package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

private class AboutFlow(private val repository: RemittanceRepositoryImpl) {
  suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
    // Loading(true) is emitted before the first result and Loading(false) after the last one,
    // around every result below.
    val flow = repository.remittanceNetworkDataSource.about()
      .onStart { collector.emit(Result.Loading(true)) }
      .onCompletion { collector.emit(Result.Loading(false)) }
    flow.collect { result ->
      when (result) {
        is ApiResult.GenericError -> {
          collector.emit(Result.Error(result.errorMessage ?: "Unknown Error"))
        }
        is ApiResult.Success -> {
          // A success whose value or data is null emits nothing, and so does any other ApiResult.
          result.value?.data?.let {
            collector.emit(Result.Success(repository.detailMapper.mapToDomainModel(it)))
          }
        }
        else -> {}
      }
    }
  }
}
