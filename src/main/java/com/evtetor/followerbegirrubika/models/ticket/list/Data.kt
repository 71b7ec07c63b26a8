package com.evtetor.followerbegirrubika.models.ticket.list

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * One ticket; sts 2 means closed.
 */
@Keep
data class Data(
    @b_2("id")
    val id: String,
    @b_2("show_id")
    val show_id: Int,
    @b_2("sts")
    val sts: Int,
    @b_2("subject")
    val subject: String,
    @b_2("createdAt")
    val createdAt: String
)
