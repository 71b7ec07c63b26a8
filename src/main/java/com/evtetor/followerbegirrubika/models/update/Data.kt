/*
 * Wraps the one Check object found under the JSON key check.
 */
package com.evtetor.followerbegirrubika.models.update

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("check")
    val check: Check
)
