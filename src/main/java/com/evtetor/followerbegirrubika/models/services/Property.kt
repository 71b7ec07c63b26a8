package com.evtetor.followerbegirrubika.models.services

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Property(
    @b_2("name")
    val name: String,
    @b_2("value")
    val value: String
)
