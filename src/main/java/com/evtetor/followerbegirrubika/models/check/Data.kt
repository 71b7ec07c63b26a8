package com.evtetor.followerbegirrubika.models.check

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Data(
    @b_2("mobile")
    val mobile: String,
    @b_2("token")
    val token: String,
    @b_2("wallet")
    val wallet: Int
)
