/*
 * Generic Gson envelope for server-sent events: name is a string label, data holds a payload of
 * type T, and ok, ts, err and msg are optional fields that are null by default.
 */
package com.jalnelor.stream.domain.models.sse

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Base<T>(
    @SerializedName("name")
    val name: String?,
    @SerializedName("data")
    val data: T,
    @SerializedName("ok")
    val isOk: Boolean? = null,
    @SerializedName("ts")
    val timestamp: Long? = null,
    @SerializedName("err")
    val errorCode: String? = null,
    @SerializedName("msg")
    val errorMessage: String? = null
) {
    /**
     * Known event names that the name field may carry.
     */
    companion object {
        const val STREAM_STATUS = "LIVESTREAM_STATUS"
        const val STREAM_ENDED = "LIVESTREAM_ENDED"
        const val NEW_COMMENT = "NEW_COMMENT"
        const val STREAMER_DEVICE_UPDATED = "STREAMER_DEVICE_UPDATED"
    }
}
