/*
 * Top-level update reply: Gson fills data, message and success from keys with the same names.
 */
package com.evtetor.followerbegirrubika.models.update

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdateResponse(
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
