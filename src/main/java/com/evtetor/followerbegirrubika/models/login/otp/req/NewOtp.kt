package com.evtetor.followerbegirrubika.models.login.otp.req

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * temp is sent back with the code the user types.
 */
@Keep
data class NewOtp(
    @SerializedName("temp")
    val temp: String
)
