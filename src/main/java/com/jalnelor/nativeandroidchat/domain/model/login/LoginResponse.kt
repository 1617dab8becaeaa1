/*
 * Gson maps the keys data, status and ts onto the user, status and timestamp.
 */
package com.jalnelor.nativeandroidchat.domain.model.login

import com.google.gson.annotations.SerializedName

data class LoginResponse (
    @SerializedName("data")
    val data: User,
    @SerializedName("status")
    val status: Int,
    @SerializedName("ts")
    val timestamp: String
)
