/*
 * Immutable bundle of personal, address, identity-document and password values, with the document
 * itself held as a File and every date kept as a plain string.
 */
package com.teltatia.daikoremitt.domain.model

import java.io.File

data class Register(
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
    val confirmPassword: String,
)
