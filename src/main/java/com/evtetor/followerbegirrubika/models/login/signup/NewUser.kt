package com.evtetor.followerbegirrubika.models.login.signup

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class NewUser(
    @b_2("invite_code")
    val invite_code: String,
    @b_2("token")
    val token: String,
    @b_2("wallet")
    val wallet: Int
)
