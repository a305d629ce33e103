package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector

private class BankListOnStart(private val collector: FlowCollector<Result<*>>) {
  /**
   * Emits Loading(true) as an onStart action, before any upstream value.
   */
  suspend operator fun invoke() = collector.emit(Result.Loading(true))
}
