/*
 * Gson reads id, img and link from keys of the same names, each as a string.
 */
package com.evtetor.followerbegirrubika.models.home.body

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Sliders(
    @SerializedName("id")
    val id: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("link")
    val link: String
)
