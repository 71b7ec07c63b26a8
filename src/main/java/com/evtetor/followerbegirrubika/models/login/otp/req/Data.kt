package com.evtetor.followerbegirrubika.models.login.otp.req

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Data(
    @b_2("newOtp")
    val newOtp: NewOtp
)
