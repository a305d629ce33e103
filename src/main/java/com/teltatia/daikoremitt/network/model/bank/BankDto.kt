/*
 * Holds one bank entry parsed by Gson, with keys such as bank_logo mapped to fields; only id is
 * non-nullable.
 */
package com.teltatia.daikoremitt.network.model.bank

import com.google.gson.annotations.SerializedName

data class BankDto(
    @SerializedName("bank_logo")
    val bankLogo: String?,
    @SerializedName("bank_name")
    val bankName: String?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("id")
    val id: Int
)
