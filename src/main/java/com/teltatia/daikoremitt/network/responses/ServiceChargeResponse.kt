/*
 * Gson envelope for the service/charge list; error and statusCode are primitives, so keys missing
 * from the JSON leave them false and 0.
 */
package com.teltatia.daikoremitt.network.responses

import com.teltatia.daikoremitt.network.model.serviceCharge.ServiceChargeDto
import com.google.gson.annotations.SerializedName

data class ServiceChargeResponse(
    @SerializedName("data")
    val data: List<ServiceChargeDto>?,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status_code")
    val statusCode: Int
)
