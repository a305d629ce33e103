/*
 * Gson envelope for transaction/history: data and message may be null, while the primitive error
 * and statusCode fall back to false and 0 when absent.
 */
package com.teltatia.daikoremitt.network.responses

import com.teltatia.daikoremitt.network.model.transaction.TransactionHistoryDto
import com.google.gson.annotations.SerializedName

data class TransactionHistoryResponse(
    @SerializedName("data")
    val data: List<TransactionHistoryDto>?,
    @SerializedName("error")
    val error: Boolean,
    @SerializedName("message")
    val message: String?,
    @SerializedName("status_code")
    val statusCode: Int
)
