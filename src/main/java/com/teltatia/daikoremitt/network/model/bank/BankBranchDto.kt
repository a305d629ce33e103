/*
 * Holds one bank branch parsed by Gson; SerializedName maps each snake_case JSON key to a field,
 * and only id is non-nullable.
 */
package com.teltatia.daikoremitt.network.model.bank

import com.google.gson.annotations.SerializedName

data class BankBranchDto(
    @SerializedName("address")
    val address: String?,
    @SerializedName("branch_name")
    val branchName: String?,
    @SerializedName("contact_no")
    val contactNo: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("id")
    val id: Int
)
