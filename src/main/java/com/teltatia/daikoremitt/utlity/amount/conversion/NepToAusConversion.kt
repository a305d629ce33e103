package com.teltatia.daikoremitt.utlity.amount.conversion

import java.text.DecimalFormat

// NPR to AUD: amount / rate
class NepToAusConversion(private val formatter: DecimalFormat): CurrencyConversion {
    // converts the given amount using the exchange rate supplied by the caller
    override fun convert(todayExchangeRate: Double, amtToConvert: Double): Double =
        formatter.format(amtToConvert / todayExchangeRate).toDouble()
}
