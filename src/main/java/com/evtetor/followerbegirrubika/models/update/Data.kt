package com.evtetor.followerbegirrubika.models.update

import androidx.annotation.Keep

import s6.b_2

@Keep
data class Data(
    @b_2("check")
    val check: Check
)
