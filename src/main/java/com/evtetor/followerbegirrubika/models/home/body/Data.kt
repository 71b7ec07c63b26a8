/*
 * Gson fills each property from the JSON key of the same spelling, including "decription"; @Keep
 * preserves the class through code shrinking.
 */
package com.evtetor.followerbegirrubika.models.home.body

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("decription")
    val decription: String
)
