/*
 * Customer status and display data, where every field may be null.
 */
package com.teltatia.daikoremitt.domain.model

data class CustomerProfile(
    val active: Int?,
    val name: String?,
    val profileActive: String?,
    val profilePic: Any?
)
