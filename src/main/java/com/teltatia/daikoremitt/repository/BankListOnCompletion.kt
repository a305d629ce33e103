package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

private class BankListOnCompletion(private val collector: FlowCollector<Result<*>>) {
  /**
   * The cause is ignored, so failure and normal completion both emit Loading(false).
   */
  suspend operator fun invoke(cause: Throwable?) = collector.emit(Result.Loading(false))
}
