/*
 * Bundles several nested models into one object, any of which may be null.
 */
package com.teltatia.daikoremitt.domain.model

data class Dashboard(
    val advertisement: List<Advertisement>?,
    val customerProfile: CustomerProfile?,
    val promoCode: PromoCode?,
    val time: String?,
    val todayRate: TodayExchangeRate?
)
