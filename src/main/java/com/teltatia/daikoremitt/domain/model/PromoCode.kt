/*
 * Holds one promo entry; every field, including id and amount, is nullable.
 */
package com.teltatia.daikoremitt.domain.model

data class PromoCode(

    val id        : Int?     ,
    val promoCode : String?  ,
    val couponCode: String?  ,
    val amount    : Double?  ,
    val description: String? ,
)
