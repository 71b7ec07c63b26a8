/*
 * Wraps the single nested newOtp object that this answer carries under the key newOtp.
 */
package com.evtetor.followerbegirrubika.models.login.otp.req

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("newOtp")
    val newOtp: NewOtp
)
