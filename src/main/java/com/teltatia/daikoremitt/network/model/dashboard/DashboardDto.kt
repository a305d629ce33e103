/*
 * Holds the whole dashboard response: advertisements, customer profile, promo code, a time string
 * and today's rate. Each is nullable because any key may be absent.
 */
package com.teltatia.daikoremitt.network.model.dashboard

import com.google.gson.annotations.SerializedName

data class DashboardDto(
    @SerializedName("advertisement") val advertisement: List<AdvertisementDto>?,
    @SerializedName("customer_profile") val customerProfile: CustomerProfileDto?,
    @SerializedName("promo_code") val promoCode: PromoCodeDto?,
    @SerializedName("time") val time: String?,
    @SerializedName("today_rate") val todayRate: TodayExchangeRateDto?
)
