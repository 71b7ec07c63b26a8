package com.evtetor.followerbegirrubika.models.home

import androidx.annotation.Keep

import com.evtetor.followerbegirrubika.models.home.body.Sliders
import com.google.gson.annotations.SerializedName

/**
 * The home tabs, with the festival banner and the sliders when there are any.
 */
@Keep
data class HomeResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("discount")
    val discount: Discount?,
    @SerializedName("slider")
    val slider: List<Sliders>?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
