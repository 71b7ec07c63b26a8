/*
 * Holds only message and success, with no data object, so the outcome rests on success alone.
 */
package com.evtetor.followerbegirrubika.models.login.otp.verify

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OtpVerfyResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
