/*
 * The result of checking for an open stream: found reports whether one exists, and stream is
 * nullable.
 */
package com.jalnelor.stream.domain.models.checkOpenStream

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ResCheckOpenStream(
    @SerializedName("found")
    val found: Boolean,
    @SerializedName("stream")
    val stream: Stream?
)
