/*
 * Gson model of a stop-stream result: an Int end time, a Long id and a nullable reason.
 */
package com.jalnelor.stream.domain.models.stopStream

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResStopStream(
    @SerializedName("ended_at")
    val endedAt: Int,
    @SerializedName("id")
    val id: Long,
    @SerializedName("reason")
    val reason: String?,
)
