package com.evtetor.followerbegirrubika.models.discount

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * One discounted offer; discount is a percentage taken off price.
 */
@Keep
data class Data(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("dec")
    val dec: String,
    @SerializedName("help")
    val help: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("discount")
    val discount: Int
)
