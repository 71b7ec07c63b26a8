package com.evtetor.followerbegirrubika.models.check

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Answer to check(token): the signed-in user's wallet, mobile and token.
 */
@Keep
data class CheckResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
