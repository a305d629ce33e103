/*
 * Holds one company bank account parsed from JSON, with Gson filling each property from the
 * snake_case key given in its SerializedName annotation.
 */
package com.teltatia.daikoremitt.network.model.company

import com.google.gson.annotations.SerializedName

/**
 * id is the only property declared non-nullable.
 */
data class CompanyBankDto(
    @SerializedName("account_name") val accountName: String?,
    @SerializedName("account_number") val accountNumber: String?,
    @SerializedName("bank_name") val bankName: String?,
    @SerializedName("branch") val branch: String?,
    @SerializedName("bsb") val bsb: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("status") val status: Int?,
)
