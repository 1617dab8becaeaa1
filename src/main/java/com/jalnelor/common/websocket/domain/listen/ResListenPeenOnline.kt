/*
 * Parcelable Gson model of a peer's online status per user; isOnline is nullable, so callers must
 * handle a missing value.
 */
package com.jalnelor.common.websocket.domain.listen

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ResListenPeenOnline(
    @SerializedName("is_online") val isOnline: Boolean?,
    @SerializedName("peer_id") val peerId: Int,
    @SerializedName("user_id") val userId: Int,
) : Parcelable
