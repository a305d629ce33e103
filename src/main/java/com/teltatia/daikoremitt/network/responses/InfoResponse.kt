package com.teltatia.daikoremitt.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Reply of the calls that carry no data (sign-up, forgot and update password, send money): only
 * the status and the server's message, which the screens show.
 */
data class InfoResponse(
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String,
    @SerializedName("status_code")
    val statusCode: Int
)
