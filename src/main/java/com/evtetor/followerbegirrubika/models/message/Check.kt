package com.evtetor.followerbegirrubika.models.message

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * One notification.
 */
@Keep
data class Check(
    @b_2("id")
    val id: String,
    @b_2("title")
    val title: String,
    @b_2("text")
    val text: String,
    @b_2("createdAt")
    val createdAt: String
)
