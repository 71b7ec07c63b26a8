package com.evtetor.followerbegirrubika.models.help

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * One help entry: a question and its answer.
 */
@Keep
data class Data(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String
)
