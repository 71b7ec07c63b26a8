package com.evtetor.followerbegirrubika.models.home.body

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Sliders(
    @b_2("id")
    val id: String,
    @b_2("img")
    val img: String,
    @b_2("link")
    val link: String
)
