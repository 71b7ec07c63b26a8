/*
 * Holds one update check record decoded by Gson, with message text, option strings, a package
 * name, a version and a force flag.
 */
package com.evtetor.followerbegirrubika.models.update

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * The JSON key package fills packageX, and version is read as a Double.
 */
@Keep
data class Check(
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("_id")
    val id: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("options")
    val options: List<String>,
    @SerializedName("package")
    val packageX: String,
    @SerializedName("__v")
    val v: Int,
    @SerializedName("version")
    val version: Double,
    @SerializedName("force")
    val force: Boolean
)
