/*
 * Gson maps the reply of both the provinces and districts calls; every field is nullable, so any
 * key absent from the JSON decodes as null.
 */
package com.teltatia.daikoremitt.network.responses

import com.teltatia.daikoremitt.network.model.place.PlaceDto
import com.google.gson.annotations.SerializedName

data class ProvinceResponse(
    @SerializedName("data")
    val data: List<PlaceDto> ?,
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status_code")
    val statusCode: Int?
)
