/*
 * Wraps an Auth so that Gson nests it under an auth key.
 */
package com.jalnelor.common.websocket.domain.auth

import com.google.gson.annotations.SerializedName

data class RawAuthenticate(
	@field:SerializedName("auth")
	val auth: Auth,
)
