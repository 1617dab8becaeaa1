/*
 * Describes the open stream returned by the check, with its channel, cover, id, SSE token and
 * start time.
 */
package com.jalnelor.stream.domain.models.checkOpenStream

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.jalnelor.stream.domain.models.Channel

/**
 * This type shares its simple name with com.jalnelor.stream.domain.models.Stream, so any file
 * using both must alias one or import it by full name.
 */
@Keep
data class Stream(
    @SerializedName("channel")
    val channel: Channel,
    @SerializedName("cover_url")
    val coverUrl: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("sse_token")
    val sseToken: String,
    @SerializedName("started_at")
    val startedAt: Long,
    @SerializedName("title")
    val title: String
)
