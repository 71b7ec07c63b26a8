package com.evtetor.followerbegirrubika.models.services

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * One group of services under its title.
 */
@Keep
data class Data(
    @SerializedName("parent")
    val parent: Parent,
    @SerializedName("list")
    val list: List<ServiceItem>
)
