/*
 * Carries one transaction-history entry as parsed by Gson, with snake_case JSON keys such as
 * receiver_bank_account bound to camelCase properties through SerializedName.
 */
package com.teltatia.daikoremitt.network.model.transaction

import com.google.gson.annotations.SerializedName

/**
 * id is the only property declared non-nullable; date stays a raw String, and receiverBank and
 * receiverProvince are plain Ints, so any date formatting or lookup of these numbers happens
 * outside this class.
 */
data class TransactionHistoryDto(
    @SerializedName("city")
    val city: String?,
    @SerializedName("date")
    val date: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("purpose")
    val purpose: String?,
    @SerializedName("receiver_address")
    val receiverAddress: String?,
    @SerializedName("receiver_amount")
    val receiverAmount: Double?,
    @SerializedName("receiver_amount_np")
    val receiverAmountNp: Double?,
    @SerializedName("receiver_bank")
    val receiverBank: Int?,
    @SerializedName("receiver_bank_account")
    val receiverBankAccount: String?,
    @SerializedName("receiver_bank_address")
    val receiverBankAddress: String?,
    @SerializedName("receiver_connect")
    val receiverConnect: String?,
    @SerializedName("receiver_province")
    val receiverProvince: Int?
)
