package com.evtetor.followerbegirrubika.models.payment

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * One wallet package; bsku is its product id in the store.
 */
@Keep
data class Data(
    @b_2("id")
    val id: String,
    @b_2("name")
    val name: String,
    @b_2("price")
    val price: Int,
    @b_2("bsku")
    val bsku: String
)
