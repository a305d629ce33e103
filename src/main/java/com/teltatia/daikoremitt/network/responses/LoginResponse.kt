package com.teltatia.daikoremitt.network.responses

import com.teltatia.daikoremitt.network.model.login.LoginDto
import com.google.gson.annotations.SerializedName

/**
 * Returned by sign-in; data holds the customer and the bare access token.
 */
data class LoginResponse(
    @SerializedName("data")
    val data: LoginDto?,
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status_code")
    val statusCode: Int?
)
