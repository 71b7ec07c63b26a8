package com.evtetor.followerbegirrubika.models.login.otp.req

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * temp is sent back with the code the user types.
 */
@Keep
data class NewOtp(
    @b_2("temp")
    val temp: String
)
