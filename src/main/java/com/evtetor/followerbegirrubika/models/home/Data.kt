/*
 * One home tab as Gson reads it: id, name and img, with @Keep holding the field names against
 * shrinking.
 */
package com.evtetor.followerbegirrubika.models.home

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("img")
    val img: String
)
