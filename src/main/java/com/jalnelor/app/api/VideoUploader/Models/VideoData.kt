/*
 * Video details nested under the response data; property names serve directly as JSON keys.
 */
package com.jalnelor.app.api.VideoUploader.Models

import androidx.annotation.Keep

@Keep
data class VideoData(
    val updatedAt: String,
    val orientation: String,
    val status: String,
    val key: String,
    val video: String,
    val thumb: String
)
