/*
 * Gson-mapped channel data: a playback URL plus a push key and push URL, each read from a
 * snake_case JSON field.
 */
package com.jalnelor.stream.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Channel(
    @SerializedName("playback_url")
    val playbackUrl: String,
    @SerializedName("push_key")
    val pushKey: String,
    @SerializedName("push_url")
    val pushUrl: String
)
