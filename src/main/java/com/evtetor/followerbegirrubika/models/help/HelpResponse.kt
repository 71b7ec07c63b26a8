/*
 * Gson reads the help entries with message and success, and a reply without data leaves the list
 * null.
 */
package com.evtetor.followerbegirrubika.models.help

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class HelpResponse(
    @SerializedName("data")
    val data: List<Data>?,
    @SerializedName("message")
    val message: String,
    @SerializedName("success")
    val success: Boolean
)
