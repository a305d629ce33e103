/*
 * Holds one advertisement entry from the dashboard JSON: an image, a title and a link.
 */
package com.teltatia.daikoremitt.network.model.dashboard

import com.google.gson.annotations.SerializedName

data class AdvertisementDto(
    @SerializedName("image") val image: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?,
)
