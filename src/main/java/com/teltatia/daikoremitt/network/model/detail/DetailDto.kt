/*
 * Gson reads a detail record into this DTO; id is declared non-nullable, unlike description and
 * status.
 */
package com.teltatia.daikoremitt.network.model.detail

import com.google.gson.annotations.SerializedName

data class DetailDto(
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: Int?
)
