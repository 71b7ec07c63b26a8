package com.evtetor.followerbegirrubika.models.discount

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * One discounted offer; discount is a percentage taken off price.
 */
@Keep
data class Data(
    @b_2("id")
    val id: String,
    @b_2("name")
    val name: String,
    @b_2("img")
    val img: String,
    @b_2("dec")
    val dec: String,
    @b_2("help")
    val help: String,
    @b_2("type")
    val type: String,
    @b_2("price")
    val price: Int,
    @b_2("discount")
    val discount: Int
)
