/*
 * Passes each conversion unchanged to the wrapped CurrencyConversion, letting callers choose the
 * strategy at construction.
 */
package com.teltatia.daikoremitt.utlity.amount.conversion

class CurrencyConversionCalc constructor(private val currencyConversion: CurrencyConversion): CurrencyConversion {
    override fun convert(todayExchangeRate: Double, amtToConvert: Double) =
        currencyConversion.convert(todayExchangeRate, amtToConvert)
}
