package com.evtetor.followerbegirrubika.models.orders

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only service is nullable here; order and parent are declared non-null.
 */
@Keep
data class Data(
    @b_2("order")
    val order: Order,
    @b_2("parent")
    val parent: Parent,
    @b_2("service")
    val service: Service?
)
