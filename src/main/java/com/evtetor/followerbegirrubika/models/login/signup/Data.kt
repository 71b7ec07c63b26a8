package com.evtetor.followerbegirrubika.models.login.signup

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Data(
    @b_2("newUser")
    val newUser: NewUser
)
