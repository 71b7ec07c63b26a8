package com.evtetor.followerbegirrubika.models.update

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Kept through shrinking; version is a Double and options a list of strings.
 */
@Keep
data class Check(
    @b_2("createdAt")
    val createdAt: String,
    @b_2("_id")
    val id: String,
    @b_2("message")
    val message: String,
    @b_2("options")
    val options: List<String>,
    @b_2("package")
    val packageX: String,
    @b_2("__v")
    val v: Int,
    @b_2("version")
    val version: Double,
    @b_2("force")
    val force: Boolean
)
