/*
 * Holds an optional access token and name, both null by default.
 */
package com.teltatia.daikoremitt.domain.model

data class Login(
    val accessToken: String? = null,
    val name: String? = null
)
