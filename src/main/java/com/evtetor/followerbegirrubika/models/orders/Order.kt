/*
 * Holds one order record that Gson decodes from JSON, with each property bound to its server key
 * through SerializedName.
 */
package com.evtetor.followerbegirrubika.models.orders

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing these reflected fields; the SerializedName
 * strings, not the property names, must match the JSON keys exactly, so renaming a property is
 * harmless but editing a key string breaks decoding.
 */
@Keep
data class Order(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("device")
    val device: String,
    @SerializedName("dicount_id")
    val dicountId: String?,
    @SerializedName("service_name")
    val service_name: String,
    @SerializedName("service_icon")
    val service_icon: String,
    @SerializedName("service_dec")
    val service_dec: String?,
    @SerializedName("_id")
    val id: String,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("is_discount")
    val isDiscount: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("order_id")
    val orderId: Int,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("service_id")
    val serviceId: String?,
    @SerializedName("status")
    val status: Int,
    @SerializedName("__v")
    val v: Int
)
