package com.teltatia.daikoremitt.utlity.amount.conversion

/**
 * Common contract for both directions and the delegating calculator, so they are interchangeable.
 */
interface CurrencyConversion {
    // converts the given amount using the exchange rate supplied by the caller
    fun convert(todayExchangeRate: Double, amtToConvert: Double): Double
}
