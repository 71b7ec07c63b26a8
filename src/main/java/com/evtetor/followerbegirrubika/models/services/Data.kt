package com.evtetor.followerbegirrubika.models.services

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * One group of services under its title.
 */
@Keep
data class Data(
    @b_2("parent")
    val parent: Parent,
    @b_2("list")
    val list: List<ServiceItem>
)
