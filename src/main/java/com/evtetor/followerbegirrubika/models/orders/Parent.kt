package com.evtetor.followerbegirrubika.models.orders

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike Order, most fields here are nullable; only createdAt, id, img, name, packageX, priority
 * and v are non-null.
 */
@Keep
data class Parent(
    @b_2("active")
    val active: Boolean?,
    @b_2("cat")
    val cat: Int?,
    @b_2("createdAt")
    val createdAt: String,
    @b_2("dec")
    val dec: String?,
    @b_2("discount")
    val discount: Int?,
    @b_2("endTime")
    val endTime: String?,
    @b_2("_id")
    val id: String,
    @b_2("img")
    val img: String,
    @b_2("name")
    val name: String,
    @b_2("package")
    val packageX: String,
    @b_2("parrent")
    val parrent: String?,
    @b_2("price")
    val price: Int?,
    @b_2("priority")
    val priority: Int,
    @b_2("__v")
    val v: Int
)
