package com.evtetor.followerbegirrubika.models.message

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class MessageResponse(
    @b_2("data")
    val data: Data?,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
