package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Other ApiResult cases emit nothing between the two loading states.
 */
internal suspend inline fun FlowCollector<Any?>.collectBankList(repository: RemittanceRepositoryImpl) {
    repository.remittanceNetworkDataSource.bankList()
        .onStart {
            // Loading state goes to the outer collector, not back into the upstream flow
            this@collectBankList.emit(Result.Loading(true))
        }
        .onCompletion {
            // Runs on failure and cancellation too, so loading is always switched off.
            this@collectBankList.emit(Result.Loading(false))
        }
        .collect { result ->
            when (result) {
                is ApiResult.GenericError -> {
                    // A null message falls back to a fixed text instead of being dropped.
                    val error = result.errorMessage ?: "Unknown Error"
                    emit(Result.Error(error))
                }

                is ApiResult.Success -> {
                    val list = result.value
                    // A null body yields Success(null), not an empty list.
                    val domainList = list?.map { dto ->
                        repository.bankMapper.mapToDomainModel(dto)
                    }
                    emit(Result.Success(domainList))
                }

                else -> {}
            }
        }
}
