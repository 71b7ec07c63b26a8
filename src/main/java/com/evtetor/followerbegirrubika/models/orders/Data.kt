/*
 * Groups one order with its parent and an optional service entry, forming a single JSON list
 * element.
 */
package com.evtetor.followerbegirrubika.models.orders

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("order")
    val order: Order,
    @SerializedName("parent")
    val parent: Parent,
    @SerializedName("service")
    val service: Service?
)
