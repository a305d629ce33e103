/*
 * Holds one advertisement's image, title and link, each of which may be absent.
 */
package com.teltatia.daikoremitt.domain.model

data class Advertisement(
    val image: String?,
    val title: String?,
    val url: String?
)
