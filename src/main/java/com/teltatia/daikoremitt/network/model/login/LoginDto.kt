/*
 * Gson fills this DTO from the login response, binding each snake_case key such as access_token to
 * a nullable field; profilePic is typed Any? so it takes whatever JSON value arrives.
 */
package com.teltatia.daikoremitt.network.model.login

import com.google.gson.annotations.SerializedName

data class LoginDto(
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("active")
    val active: Int?,
    @SerializedName("document")
    val document: String?,
    @SerializedName("document_expire_date")
    val documentExpireDate: String?,
    @SerializedName("document_issue_date")
    val documentIssueDate: String?,
    @SerializedName("document_type")
    val documentType: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("profile_pic")
    val profilePic: Any?
)
