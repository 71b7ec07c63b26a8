package com.evtetor.followerbegirrubika.models.settings

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Data(
    @b_2("name")
    val name: String,
    @b_2("action")
    val action: Boolean
)
