/*
 * The login answer as Gson reads it; data may be null, so handle its absence before reading the
 * token.
 */
package com.evtetor.followerbegirrubika.models.login.login

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoginResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
