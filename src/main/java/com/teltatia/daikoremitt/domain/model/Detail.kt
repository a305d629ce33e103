/*
 * Item with a required description and id but a nullable status.
 */
package com.teltatia.daikoremitt.domain.model

data class Detail(
    val description: String,
    val id: Int,
    val status: Int?
)
