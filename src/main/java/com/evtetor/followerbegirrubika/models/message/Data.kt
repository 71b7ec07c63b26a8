/*
 * Wraps the list of Check entries that the JSON carries under the key check.
 */
package com.evtetor.followerbegirrubika.models.message

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("check")
    val check: List<Check>
)
