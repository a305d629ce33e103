/*
 * Pairs an optional promo code, null by default, with a message.
 */
package com.teltatia.daikoremitt.domain.model

data class Coupon(
    val promoCode: PromoCode? = null,
    val message: String?
)
