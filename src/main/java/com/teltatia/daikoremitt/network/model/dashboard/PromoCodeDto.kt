/*
 * Holds a promo code offer from the dashboard JSON: its id, promo and coupon codes, an amount and
 * a description.
 */
package com.teltatia.daikoremitt.network.model.dashboard

import com.google.gson.annotations.SerializedName

data class PromoCodeDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("promo_code") val promoCode: String?,
    @SerializedName("coupon_code") val couponCode: String?,
    @SerializedName("amount") val amount: Double?,
    @SerializedName("description") val description: String?
)
