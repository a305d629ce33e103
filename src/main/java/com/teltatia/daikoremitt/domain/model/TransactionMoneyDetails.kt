/*
 * Holds a transaction's four money figures as required, non-null strings.
 */
package com.teltatia.daikoremitt.domain.model

data class TransactionMoneyDetails(
    val sendAmt : String,
    val nepAmt : String,
    val exchangeRate : String,
    val serviceCharge : String
)
