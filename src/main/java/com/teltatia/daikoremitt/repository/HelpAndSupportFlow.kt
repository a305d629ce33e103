package com.teltatia.daikoremitt.repository

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Loading(true) comes before any result, and Loading(false) comes after completion, even when the
 * flow fails or is cancelled.
 */
internal suspend fun RemittanceRepositoryImpl.helpAndSupportFlow(collector: FlowCollector<Any?>) {
    remittanceNetworkDataSource.helpAndSupport()
        .onStart { collector.emitHelpAndSupportLoadingStart() }
        .onCompletion { cause -> collector.emitHelpAndSupportLoadingDone(cause) }
        .collect(HelpAndSupportResultCollector(this@helpAndSupportFlow, collector))
}
