/*
 * Top-level ticket reply that holds a list of message Data entries, plus a message string and a
 * success flag.
 */
package com.evtetor.followerbegirrubika.models.ticket.msg

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MsgTicketResponse(
    @SerializedName("data")
    val data: List<Data>,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
