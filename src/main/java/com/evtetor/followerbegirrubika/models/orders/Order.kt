package com.evtetor.followerbegirrubika.models.orders

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class Order(
    @b_2("createdAt")
    val createdAt: String,
    @b_2("device")
    val device: String,
    @b_2("dicount_id")
    val dicountId: String?,
    @b_2("service_name")
    val service_name: String,
    @b_2("service_icon")
    val service_icon: String,
    @b_2("service_dec")
    val service_dec: String?,
    @b_2("_id")
    val id: String,
    @b_2("ip")
    val ip: String,
    @b_2("is_discount")
    val isDiscount: Int,
    @b_2("count")
    val count: Int,
    @b_2("price")
    val price: Int,
    @b_2("name")
    val name: String,
    @b_2("order_id")
    val orderId: Int,
    @b_2("package")
    val packageX: String,
    @b_2("phone")
    val phone: String,
    @b_2("service_id")
    val serviceId: String?,
    @b_2("status")
    val status: Int,
    @b_2("__v")
    val v: Int
)
