package com.evtetor.followerbegirrubika.models.defualt

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The reply of the write calls; data is never read.
 */
@Keep
data class DefualtResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
