package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Between the loading states, only GenericError and Success responses emit; other ApiResult cases
 * are skipped.
 */
internal suspend inline fun FlowCollector<Any?>.collectCompanyBank(
    repository: RemittanceRepositoryImpl,
) {
    repository.remittanceNetworkDataSource.companyBank()
        .onStart {
            // Loading state goes to the outer collector, not back into the upstream flow
            this@collectCompanyBank.emit(Result.Loading(true))
        }
        .onCompletion {
            // Also runs when the flow fails or is cancelled, so loading always ends.
            this@collectCompanyBank.emit(Result.Loading(false))
        }
        .collect { result ->
            when (result) {
                is ApiResult.GenericError -> {
                    // A null message becomes a fixed fallback text.
                    val errorMessage = result.errorMessage ?: "Unknown Error"
                    emit(Result.Error(errorMessage))
                }

                is ApiResult.Success -> {
                    val list = result.value
                    // Each DTO goes through companyMapper; a null body gives Success(null).
                    val domainList = list?.map { dto ->
                        repository.companyMapper.mapToDomainModel(dto)
                    }
                    emit(Result.Success(domainList))
                }

                else -> {}
            }
        }
}
