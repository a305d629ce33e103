package com.teltatia.daikoremitt.utlity.amount.conversion

import java.text.DecimalFormat

// AUD to NPR: amount * rate
class AusToNepConversion (private val formatter: DecimalFormat): CurrencyConversion {
    // converts the given amount using the exchange rate supplied by the caller
    override fun convert(todayExchangeRate: Double, amtToConvert: Double) =
        formatter.format(amtToConvert * todayExchangeRate).toDouble()
}
