/*
 * Holds the profile JSON as Gson reads it, each @SerializedName tying a snake_case key to a
 * camelCase property; MyProfileMapper then copies it into the domain MyProfile.
 */
package com.teltatia.daikoremitt.network.model.myProfile

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable, but Gson sets fields without calling the Kotlin constructor, so a
 * missing id arrives as 0. designation is Any?, so it holds whatever JSON shape arrives, such as a
 * string, number, list or map.
 */
data class MyProfileDto(
    @SerializedName("active")
    val active: Int?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("designation")
    val designation: Any?,
    @SerializedName("dob")
    val dob: String?,
    @SerializedName("document")
    val document: String?,
    @SerializedName("document_expire_date")
    val documentExpireDate: String?,
    @SerializedName("document_issue_date")
    val documentIssueDate: String?,
    @SerializedName("document_number")
    val documentNumber: String?,
    @SerializedName("document_type")
    val documentType: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("full_name")
    val fullName: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("otp_code")
    val otpCode: String?,
    @SerializedName("otp_time")
    val otpTime: String?,
    @SerializedName("profile_pic")
    val profilePic: String?,
    @SerializedName("username")
    val username: String?
)
