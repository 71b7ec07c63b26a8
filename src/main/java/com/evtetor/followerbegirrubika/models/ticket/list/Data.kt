package com.evtetor.followerbegirrubika.models.ticket.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * One ticket; sts 2 means closed.
 */
@Keep
data class Data(
    @SerializedName("id")
    val id: String,
    @SerializedName("show_id")
    val show_id: Int,
    @SerializedName("sts")
    val sts: Int,
    @SerializedName("subject")
    val subject: String,
    @SerializedName("createdAt")
    val createdAt: String
)
