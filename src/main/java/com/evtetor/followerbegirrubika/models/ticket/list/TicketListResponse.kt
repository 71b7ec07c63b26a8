/*
 * Gson reads message, success and a nullable list of tickets, each a Data; a null data must be
 * handled before iterating.
 */
package com.evtetor.followerbegirrubika.models.ticket.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TicketListResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
