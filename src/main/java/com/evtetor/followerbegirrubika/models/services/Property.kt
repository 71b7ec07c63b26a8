/*
 * One name and value pair, both strings; PropertyAdapter shows one row for each Property.
 */
package com.evtetor.followerbegirrubika.models.services

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Property(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
)
