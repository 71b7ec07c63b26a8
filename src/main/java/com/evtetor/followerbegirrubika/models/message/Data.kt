package com.evtetor.followerbegirrubika.models.message

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Data(
    @b_2("check")
    val check: List<Check>
)
