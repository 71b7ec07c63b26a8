/*
 * Models one ticket message that Gson decodes from JSON.
 */
package com.evtetor.followerbegirrubika.models.ticket.msg

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the JSON key named in its SerializedName, so _id fills id and __v fills v.
 */
@Keep
data class Data(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("parrent")
    val parrent: String,
    @SerializedName("rule")
    val rule: String,
    @SerializedName("text")
    val text: String,
    @SerializedName("__v")
    val v: Int
)
