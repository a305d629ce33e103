/*
 * Holds a date with a real and a transaction exchange rate, and every field may be null.
 */
package com.teltatia.daikoremitt.domain.model

data class TodayExchangeRate(
    val date: String?,
    val realExchangeRate: Double?,
    val transactionExchangeRate: Double?
)
