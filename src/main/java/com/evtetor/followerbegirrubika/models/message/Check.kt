package com.evtetor.followerbegirrubika.models.message

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * One notification.
 */
@Keep
data class Check(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("createdAt")
    val createdAt: String
)
