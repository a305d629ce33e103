/*
 * Holds a place's id and name as Gson reads them from JSON.
 */
package com.teltatia.daikoremitt.network.model.place

import com.google.gson.annotations.SerializedName

data class PlaceDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?
)
