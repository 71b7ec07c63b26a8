/*
 * Pairs the server's message and success flag with a list of Data; data may be null, so check it
 * before iterating.
 */
package com.evtetor.followerbegirrubika.models.home.body

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HomeBodyResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
