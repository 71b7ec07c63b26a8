package com.evtetor.followerbegirrubika.models.payhis

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * One wallet payment; price is the amount as text.
 */
@Keep
data class Data(
    @SerializedName("_id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: String,
    @SerializedName("createdAt")
    val createdAt: String
)
