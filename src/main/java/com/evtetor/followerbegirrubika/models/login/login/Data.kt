/*
 * Gson fills token, invite_code and wallet from one JSON object; wallet is read as a whole number.
 */
package com.evtetor.followerbegirrubika.models.login.login

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("token")
    val token: String,
    @SerializedName("invite_code")
    val invite_code: String,
    @SerializedName("wallet")
    val wallet: Int
)
