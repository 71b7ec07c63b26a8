/*
 * One named setting with its on/off flag action; Gson reads both from keys of the same names.
 */
package com.evtetor.followerbegirrubika.models.settings

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("name")
    val name: String,
    @SerializedName("action")
    val action: Boolean
)
