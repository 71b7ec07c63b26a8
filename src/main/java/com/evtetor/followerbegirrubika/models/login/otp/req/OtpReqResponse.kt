/*
 * Gson reads message, success and a nullable data holding newOtp; check data for null before
 * reaching temp.
 */
package com.evtetor.followerbegirrubika.models.login.otp.req

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OtpReqResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
