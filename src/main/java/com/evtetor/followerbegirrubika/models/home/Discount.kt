package com.evtetor.followerbegirrubika.models.home

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * The festival banner; id is the discount list it opens.
 */
@Keep
data class Discount(
    @b_2("active")
    val active: Boolean,
    @b_2("img")
    val img: String,
    @b_2("id")
    val id: String
)
