package com.teltatia.daikoremitt.network.responses

import com.teltatia.daikoremitt.network.model.dashboard.DashboardDto
import com.google.gson.annotations.SerializedName

/**
 * data is a single dashboard, not a list; every field may be null.
 */
data class DashboardResponse(
    @SerializedName("data")
    val data: DashboardDto?,
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status_code")
    val statusCode: Int?
)
