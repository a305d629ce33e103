/*
 * Pairs a charge with a from-to range, and every field may be null.
 */
package com.teltatia.daikoremitt.domain.model

data class ServiceCharge(
    val charge: Double?,
    val from: Double?,
    val id: Int?,
    val to: Double?
)
