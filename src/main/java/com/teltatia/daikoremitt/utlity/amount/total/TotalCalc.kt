/*
 * Formats an amount with the injected DecimalFormat and parses the text back to a Double.
 */
package com.teltatia.daikoremitt.utlity.amount.total

import java.text.DecimalFormat

class TotalCalc(private val formatter: DecimalFormat): Total {
    override fun getFormattedTotal(amt: Double): Double= formatter.format(amt).toDouble()
}
