/*
 * Gson parses the daily rate JSON into these nullable fields, each tied to its snake_case key by
 * SerializedName.
 */
package com.teltatia.daikoremitt.network.model.dashboard

import com.google.gson.annotations.SerializedName

data class TodayExchangeRateDto(
    @SerializedName("date")
    val date: String?,
    @SerializedName("real_exchange_rate")
    val realExchangeRate: Double?,
    @SerializedName("transaction_exchange_rate")
    val transactionExchangeRate: Double?
)
