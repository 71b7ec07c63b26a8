package com.evtetor.followerbegirrubika.models.services

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * One orderable service; price is per 1000 and options holds at least three lines.
 */
@Keep
data class ServiceItem(
    @b_2("id")
    val id: String,
    @b_2("name")
    val name: String,
    @b_2("img")
    val img: String,
    @b_2("dec")
    val dec: String,
    @b_2("help")
    val help: String,
    @b_2("type")
    val type: String,
    @b_2("price")
    val price: Int,
    @b_2("options")
    val options: List<String>,
    @b_2("properties")
    val properties: List<Property>
)
