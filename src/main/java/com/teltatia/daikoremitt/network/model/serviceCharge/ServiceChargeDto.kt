/*
 * Holds one service-charge entry parsed by Gson; every field is nullable, so a key absent from the
 * JSON arrives as null.
 */
package com.teltatia.daikoremitt.network.model.serviceCharge

import com.google.gson.annotations.SerializedName

data class ServiceChargeDto(
    @SerializedName("charge")
    val charge: Double?,
    @SerializedName("from")
    val from: Double?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("to")
    val to: Double?
)
