/*
 * Wraps the single nested newUser object that this answer carries under the key newUser.
 */
package com.evtetor.followerbegirrubika.models.login.signup

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Data(
    @SerializedName("newUser")
    val newUser: NewUser
)
