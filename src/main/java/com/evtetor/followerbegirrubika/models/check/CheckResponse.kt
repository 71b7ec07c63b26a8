package com.evtetor.followerbegirrubika.models.check

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Answer to check(token): the signed-in user's wallet, mobile and token.
 */
@Keep
data class CheckResponse(
    @b_2("data")
    val data: Data?,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
