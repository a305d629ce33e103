/*
 * Holds the fields of an error response body: a flag, a message and the status code as text.
 */
package com.teltatia.daikoremitt.utlity.network

data class ErrorBody (
    val error: Boolean,
    val message: String,
    val status_code: String
)
