/*
 * Gson model returned on joining a stream, carrying cover and playback URLs, an SSE token, title
 * and start time; @Parcelize lets it travel between Android components in a Bundle.
 */
package com.jalnelor.stream.domain.models.joinStream

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalnelor.stream.domain.models.StreamDeviceState
import kotlinx.parcelize.Parcelize

/**
 * streamerDevice falls back to a fresh StreamDeviceState when the constructor omits it, yet its
 * type still admits an explicit null.
 */
@Keep
@Parcelize
data class ResJoinStream(
    @SerializedName("cover_url")
    val coverUrl: String,
    @SerializedName("id")
    val postIdOfStream: Long,
    @SerializedName("playback_url")
    val playbackUrl: String,
    @SerializedName("sse_token")
    val sseToken: String,
    @SerializedName("started_at")
    val startedAt: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("streamer_device")
    val streamerDevice: StreamDeviceState? = StreamDeviceState()
): Parcelable
