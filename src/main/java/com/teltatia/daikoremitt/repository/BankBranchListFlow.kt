package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

private class BankBranchListFlow(
  private val repository: RemittanceRepositoryImpl,
  private val bankId: Int
) {
  suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
    val flow = repository.remittanceNetworkDataSource.bankBranch(bankId)
      .onStart { collector.emit(Result.Loading(true)) }
      .onCompletion { collector.emit(Result.Loading(false)) }
    flow.collect { result ->
      when (result) {
        is ApiResult.GenericError -> {
          // A null error message becomes "Unknown Error", so Error always carries text.
          collector.emit(Result.Error(result.errorMessage ?: "Unknown Error"))
        }
        is ApiResult.Success -> {
          // A null value still emits Success, carrying null instead of an empty list.
          val models = result.value?.map(repository.bankBranchMapper::mapToDomainModel)
          collector.emit(Result.Success(models))
        }
        else -> {}
      }
    }
  }
}
