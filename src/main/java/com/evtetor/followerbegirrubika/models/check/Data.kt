/*
 * Gson maps mobile, token and wallet from same-named JSON keys, and @Keep keeps the fields from
 * being renamed.
 */
package com.evtetor.followerbegirrubika.models.check

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("wallet")
    val wallet: Int
)
