package com.teltatia.daikoremitt.network.responses

import com.teltatia.daikoremitt.network.model.bank.BankDto
import com.google.gson.annotations.SerializedName

/**
 * Receiver banks; every field may be null.
 */
data class BankResponse(
    @SerializedName("data")
    val data: List<BankDto>?,
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status_code")
    val statusCode: Int?
)
