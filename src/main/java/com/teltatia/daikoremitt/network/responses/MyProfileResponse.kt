package com.teltatia.daikoremitt.network.responses

import com.teltatia.daikoremitt.network.model.myProfile.MyProfileDto
import com.google.gson.annotations.SerializedName

/**
 * data is the signed-in customer's profile.
 */
data class MyProfileResponse(
    @SerializedName("data")
    val data: MyProfileDto?,
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status_code")
    val statusCode: Int?
)
