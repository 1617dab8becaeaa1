/*
 * Gson-mapped access token, sent under access_token, with an id that defaults to a fixed label.
 */
package com.jalnelor.common.websocket.domain.auth

import com.google.gson.annotations.SerializedName

data class Auth(
	@field:SerializedName("access_token")
	val accessToken: String,
	@field:SerializedName("id")
	val id: String = "authenticate socket"
)
