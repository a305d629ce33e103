/*
 * Holds the customer profile object from the dashboard JSON; profilePic is typed Any?, so Gson
 * keeps whatever JSON shape arrives.
 */
package com.teltatia.daikoremitt.network.model.dashboard

import com.google.gson.annotations.SerializedName

data class CustomerProfileDto(
    @SerializedName("active") val active: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("profile_active") val profileActive: String?,
    @SerializedName("profile_pic") val profilePic: Any?
)
