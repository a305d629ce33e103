package com.teltatia.daikoremitt.network.responses

import com.teltatia.daikoremitt.network.model.detail.DetailDto
import com.google.gson.annotations.SerializedName

/**
 * Shared by about() and helpAndSupport(); data is one text entry.
 */
data class DetailResponse(
    @SerializedName("data")
    val data: DetailDto?,
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status_code")
    val statusCode: Int?
)
