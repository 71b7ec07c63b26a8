/*
 * Holds only a group's title, which Gson reads from the key title.
 */
package com.evtetor.followerbegirrubika.models.services

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Parent(
    @SerializedName("title")
    val title: String
)
