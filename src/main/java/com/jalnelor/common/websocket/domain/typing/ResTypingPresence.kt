/*
 * Parcelable Gson envelope holding one Presence read from the JSON key "presence".
 */
package com.jalnelor.common.websocket.domain.typing

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResTypingPresence(
    @SerializedName("presence")
    val presence: Presence
): Parcelable
