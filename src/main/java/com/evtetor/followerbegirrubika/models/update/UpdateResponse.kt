package com.evtetor.followerbegirrubika.models.update

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Here data is a single object, not a list as in MsgTicketResponse.
 */
@Keep
data class UpdateResponse(
    @b_2("data")
    val data: Data,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
