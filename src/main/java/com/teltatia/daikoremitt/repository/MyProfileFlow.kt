package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun FlowCollector<Any?>.myProfileFlow(repo: RemittanceRepositoryImpl) {
    // Without a stored token nothing is emitted.
    val token = repo.prefs.getToken() ?: return
    repo.remittanceNetworkDataSource.myProfile(token = "Bearer  $token")
        .onStart { emit(Result.Loading(true)) }
        .onCompletion { emit(Result.Loading(false)) }
        .collect {
            when (it) {
                is ApiResult.GenericError -> {
                    // A missing error message becomes "Unknown Error", so an emitted Error never
                    // carries null text.
                    emit(Result.Error(error = it.errorMessage ?: "Unknown Error"))
                }

                is ApiResult.Success -> {
                    // A null value or null data produces no Success, so collectors see only
                    // Loading(true) followed by Loading(false).
                    it.value?.data?.let { remittanceFlow ->
                        emit(
                            Result.Success(
                                data = repo.myProfileMapper.mapToDomainModel(remittanceFlow),
                            ),
                        )
                    }
                }
            }
        }
}
