/*
 * Gson envelope for use/coupon that carries a single PromoCodeDto rather than a list; every field
 * is nullable, so absent keys decode as null.
 */
package com.teltatia.daikoremitt.network.responses

import com.teltatia.daikoremitt.network.model.dashboard.PromoCodeDto
import com.google.gson.annotations.SerializedName

data class UseCouponResponse(
    @SerializedName("data")
    val data: PromoCodeDto ?,
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status_code")
    val statusCode: Int?
)
