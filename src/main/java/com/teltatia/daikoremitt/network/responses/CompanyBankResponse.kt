package com.teltatia.daikoremitt.network.responses

import com.teltatia.daikoremitt.network.model.company.CompanyBankDto
import com.google.gson.annotations.SerializedName

/**
 * The company's own accounts that customers pay into.
 */
data class CompanyBankResponse(
    @SerializedName("data")
    val data: List<CompanyBankDto>?,
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status_code")
    val statusCode: Int?
)
