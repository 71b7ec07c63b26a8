/*
 * Gson reads message, success and a nullable data wrapping the Check list; test data for null
 * before reading check.
 */
package com.evtetor.followerbegirrubika.models.message

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MessageResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
