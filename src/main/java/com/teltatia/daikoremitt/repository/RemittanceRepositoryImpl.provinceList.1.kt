package com.teltatia.daikoremitt.repository

import com.teltatia.daikoremitt.network.data.RemittanceNetworkDataSource
import com.teltatia.daikoremitt.network.model.place.PlaceDto
import com.teltatia.daikoremitt.utlity.Result
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Fetches the provinces and forwards loading states and mapped results to this collector.
internal suspend fun <T> FlowCollector<Result<List<T>?>>.collectProvinceList(
    remittanceNetworkDataSource: RemittanceNetworkDataSource,
    mapToDomainModel: (PlaceDto) -> T
) {
    // Captured because inside the operator lambdas `this` is a different collector.
    val collector = this
    // Downstream order is Loading(true), mapped results, then Loading(false); onCompletion also
    // runs on failure or cancellation.
    remittanceNetworkDataSource.provinceList()
        .onStart { collector.emitProvinceListStart() }
        .onCompletion { collector.emitProvinceListCompletion() }
        .collect { result -> collector.emitProvinceListResult(result, mapToDomainModel) }
}
