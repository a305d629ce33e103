/*
 * Carries one login identifier, either an email or a phone, together with its password.
 */
package com.teltatia.daikoremitt.domain.model

data class SignInCredentials (
    val emailOrPhone: String,
    val password: String
)
