/*
 * Gson reads message, success and a nullable data of this package's Data type; check data before
 * use.
 */
package com.evtetor.followerbegirrubika.models.paycheck

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CheckPayResponse(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
