/*
 * Parcelable authentication result that Gson fills from session_id and user_id, with its parcel
 * code generated by Parcelize.
 */
package com.jalnelor.common.websocket.domain.auth

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ResAuthenticate(
	@field:SerializedName("session_id")
	val sessionId: String,
	@field:SerializedName("user_id")
	val userId: Int,
) : Parcelable
