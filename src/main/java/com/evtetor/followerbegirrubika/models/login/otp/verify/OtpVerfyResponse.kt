package com.evtetor.followerbegirrubika.models.login.otp.verify

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class OtpVerfyResponse(
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
