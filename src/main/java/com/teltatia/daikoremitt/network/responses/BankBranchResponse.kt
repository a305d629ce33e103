package com.teltatia.daikoremitt.network.responses

import com.teltatia.daikoremitt.network.model.bank.BankBranchDto
import com.google.gson.annotations.SerializedName

/**
 * Branches of the bank named by bank_id; every field may be null.
 */
data class BankBranchResponse(
    @SerializedName("data")
    val data: List<BankBranchDto>?,
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status_code")
    val statusCode: Int?
)
