/*
 * Holds every sign-up field as one immutable value, including an identity document file and both
 * password entries.
 */
package com.teltatia.daikoremitt.network.model.register

import java.io.File

/**
 * Dates stay plain strings, so building an instance checks no format.
 */
data class RegisterDto(
    val fullName: String,
    val mobile: String,
    val email: String,
    val docType: String,
    val document: File,
    val documentNo: String,
    val docIssueDate: String,
    val docExpireDate: String,
    val docIssuedBy: String,
    val dob: String,
    val postalCode: String,
    val state: String,
    val address: String,
    val city: String,
    val password: String,
    val confirmPassword: String
)
