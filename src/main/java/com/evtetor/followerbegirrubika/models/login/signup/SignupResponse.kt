/*
 * The signup answer as Gson reads it; data may be null, so check it before reading newUser and its
 * token.
 */
package com.evtetor.followerbegirrubika.models.login.signup

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SignupResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
