package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.domain.model.Transaction
import com.teltatia.daikoremitt.utlity.Result
import com.teltatia.daikoremitt.utlity.network.ApiResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun FlowCollector<Result<Pair<Int, String?>>>.sendMoneyFlow(
    impl: RemittanceRepositoryImpl,
    transaction: Transaction
) {
    // With no stored token the function returns before emitting anything, so collectors never see
    // Loading.
    val token = impl.prefs.getToken() ?: return
    impl.remittanceNetworkDataSource.sendMoney("Bearer  $token", transaction)
        .onStart {
            emit(Result.Loading(true))
            emit(Result.LoadingText("Processing Payment..."))
            // These pauses hold the request back about three seconds, because onStart finishes
            // before the upstream flow is collected.
            delay(1000)
            emit(Result.LoadingText("Payment Acknowledged..."))
            delay(1000)
            emit(Result.LoadingText("Sending Notification..."))
            delay(1000)
            emit(Result.LoadingText("Updating Status..."))
        }
        .onCompletion {
            emit(Result.Loading(false))
        }
        .collect {
            when (it) {
                is ApiResult.GenericError -> {
                    emit(Result.Error(it.errorMessage ?: "Unknown Error"))
                }

                is ApiResult.Success -> {
                    // A null body emits no Success, leaving only the closing Loading(false).
                    it.value?.let { it1 -> Result.Success(Pair(it1.statusCode, it1.message)) }
                        ?.let { it2 -> emit(it2) }
                }
            }
        }
}
