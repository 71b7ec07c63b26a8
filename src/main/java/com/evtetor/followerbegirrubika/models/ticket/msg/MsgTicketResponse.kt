package com.evtetor.followerbegirrubika.models.ticket.msg

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is non-null, though data may still be an empty list.
 */
@Keep
data class MsgTicketResponse(
    @b_2("data")
    val data: List<Data>,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
