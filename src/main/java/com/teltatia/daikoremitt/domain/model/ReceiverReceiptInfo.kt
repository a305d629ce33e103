/*
 * Gathers a receiver's name, bank, contact and location details for a receipt. Every field
 * defaults to null, so callers set only what they have.
 */
package com.teltatia.daikoremitt.domain.model

data class ReceiverReceiptInfo(
    val receiverFirstName : String? = null,
    val receiverLastName : String? = null,
    val receiverBankId : Int? = null,
    val receiverBankAddress : String? = null,
    val receiverBankAccNo : String? = null,
    val contactNo : String? = null,
    val provinceId : Int? = null,
    val address : String? = null,
    val city : String? = null,
    val purpose : String? = null
)
