package com.evtetor.followerbegirrubika.models.payment

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * One wallet package; bsku is its product id in the store.
 */
@Keep
data class Data(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("bsku")
    val bsku: String
)
