package com.evtetor.followerbegirrubika.models.services

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Parent(
    @b_2("title")
    val title: String
)
