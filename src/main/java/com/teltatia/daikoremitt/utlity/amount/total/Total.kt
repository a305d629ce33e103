package com.teltatia.daikoremitt.utlity.amount.total

/**
 * Rounding of the result is left to the implementation's formatter.
 */
interface Total {
    // accepts an amount from the caller and returns it formatted
    fun getFormattedTotal(amt: Double): Double
}
