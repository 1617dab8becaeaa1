/*
 * Parcelable presence event that Gson fills from snake_case JSON keys; topicId is nullable, so an
 * event may carry no topic.
 */
package com.jalnelor.common.websocket.domain.typing

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Presence(
    @SerializedName("from_id") val fromId: Int,
    @SerializedName("topic_id") val topicId: String?,
    @SerializedName("ts") val ts: String,
    @SerializedName("what") val what: String
): Parcelable {
    /**
     * String values to compare against what: typing and stop_typing, online and offline, blocked
     * and unblocked.
     */
    companion object {
        const val TYPING = "typing"
        const val STOP_TYPING = "stop_typing"

        const val ONLINE = "online"
        const val OFFLINE = "offline"
        const val UNBLOCKED = "unblocked"
        const val BLOCKED = "blocked"
    }
}
