/*
 * Generic Parcelable envelope that Gson fills from a socket reply: a status, an id and a ts, plus
 * a nullable err, message and data payload.
 */
package com.jalnelor.common.websocket.domain.base

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * T must be Parcelable so that Parcelize can write the data payload.
 */
@Parcelize
data class BaseResWebSocket<T : Parcelable>(
	@field:SerializedName("err")
	val err: String?,

	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("status")
	val status: Int,

	@field:SerializedName("ts")
	val ts: String,

	@field:SerializedName("message")
	val message: String?,

	@field:SerializedName("data")
	val data: T?,
) : Parcelable
