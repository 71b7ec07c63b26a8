package com.evtetor.followerbegirrubika.models.help

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * One help entry: a question and its answer.
 */
@Keep
data class Data(
    @b_2("id")
    val id: String,
    @b_2("title")
    val title: String,
    @b_2("text")
    val text: String
)
