/*
 * Gson fills the tokens, expiry and user id from snake_case keys; expires stays an unparsed
 * string.
 */
package com.jalnelor.nativeandroidchat.domain.model.login

import com.google.gson.annotations.SerializedName

data class User (
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("expires")
    val expires: String,
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("user_id")
    val userId: Int
)
