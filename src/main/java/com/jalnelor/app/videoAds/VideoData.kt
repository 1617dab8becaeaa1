/*
 * Result of an upload: video and thumbnail links plus an uploaded flag.
 */
package com.jalnelor.app.videoAds

data class VideoData(
    val videoUrl: String,
    val videoThumb: String,
    val isUploaded: Boolean
)
