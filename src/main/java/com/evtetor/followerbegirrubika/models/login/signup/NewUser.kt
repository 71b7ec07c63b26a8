/*
 * The same three values as the login Data, here nested under newUser: invite_code, token and
 * wallet as a whole number.
 */
package com.evtetor.followerbegirrubika.models.login.signup

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class NewUser(
    @SerializedName("invite_code")
    val invite_code: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("wallet")
    val wallet: Int
)
