package com.evtetor.followerbegirrubika.models.home

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The festival banner; id is the discount list it opens.
 */
@Keep
data class Discount(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("img")
    val img: String,
    @SerializedName("id")
    val id: String
)
