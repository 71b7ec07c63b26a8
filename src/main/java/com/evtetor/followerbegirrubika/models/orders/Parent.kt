/*
 * Describes the parent record attached to each order, decoded by Gson from the JSON parent object.
 */
package com.evtetor.followerbegirrubika.models.orders

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection without checking Kotlin nullability, so the nullable types mark
 * keys that may be absent, while a missing non-null key still leaves null here.
 */
@Keep
data class Parent(
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("cat")
    val cat: Int?,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("dec")
    val dec: String?,
    @SerializedName("discount")
    val discount: Int?,
    @SerializedName("endTime")
    val endTime: String?,
    @SerializedName("_id")
    val id: String,
    @SerializedName("img")
    val img: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("parrent")
    val parrent: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("__v")
    val v: Int
)
