package com.evtetor.followerbegirrubika.models.home

import androidx.annotation.Keep

import com.evtetor.followerbegirrubika.models.home.body.Sliders
import com.google.gson.annotations.SerializedName as b_2

/**
 * The home tabs, with the festival banner and the sliders when there are any.
 */
@Keep
data class HomeResponse(
    @b_2("data")
    val data: List<Data>?,
    @b_2("discount")
    val discount: Discount?,
    @b_2("slider")
    val slider: List<Sliders>?,
    @b_2("message")
    val message: String,
    @b_2("success")
    val success: Boolean
)
