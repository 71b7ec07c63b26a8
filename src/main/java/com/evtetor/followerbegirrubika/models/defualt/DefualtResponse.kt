package com.evtetor.followerbegirrubika.models.defualt

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * The reply of the write calls; data is never read.
 */
@Keep
data class DefualtResponse(
    @b_2("data")
    val data: Data?,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
