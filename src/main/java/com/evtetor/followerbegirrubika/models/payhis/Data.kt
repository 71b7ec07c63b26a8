package com.evtetor.followerbegirrubika.models.payhis

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * One wallet payment; price is the amount as text.
 */
@Keep
data class Data(
    @b_2("_id")
    val id: String,
    @b_2("name")
    val name: String,
    @b_2("price")
    val price: String,
    @b_2("createdAt")
    val createdAt: String
)
