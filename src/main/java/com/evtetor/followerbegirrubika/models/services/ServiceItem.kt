package com.evtetor.followerbegirrubika.models.services

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * One orderable service; price is per 1000 and options holds at least three lines.
 */
@Keep
data class ServiceItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("dec")
    val dec: String,
    @SerializedName("help")
    val help: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("price")
    val price: Int,
    @SerializedName("options")
    val options: List<String>,
    @SerializedName("properties")
    val properties: List<Property>
)
