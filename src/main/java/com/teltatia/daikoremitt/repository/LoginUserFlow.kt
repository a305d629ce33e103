package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun FlowCollector<Any?>.loginUserFlow(
    repo: RemittanceRepositoryImpl,
    email: String,
    password: String,
) {
    // Loading(true) comes before any result and Loading(false) after the last one, because
    // onCompletion also runs when the flow fails or is cancelled.
    repo.remittanceNetworkDataSource.loginUser(email, password)
        .onStart { emit(Result.Loading(true)) }
        .onCompletion { emit(Result.Loading(false)) }
        .collect {
            when (it) {
                is ApiResult.GenericError -> {
                    emit(
                        Result.Error(
                            error = it.errorMessage ?: "Unknown Error",
                        ),
                    )
                }

                is ApiResult.Success -> {
                    // A success with a null value or null data emits no Result, only the closing
                    // Loading(false).
                    it.value?.data?.let { loginResponse ->
                        emit(
                            Result.Success(
                                data = repo.loginMapper.mapToDomainModel(from = loginResponse),
                            ),
                        )
                    }
                }
            }
        }
}
