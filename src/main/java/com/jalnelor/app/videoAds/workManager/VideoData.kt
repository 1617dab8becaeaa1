/*
 * Holds the result VideoUploadWorker emits after a successful video attach.
 */
package com.jalnelor.app.videoAds.workManager

data class VideoData(
    val videoUrl: String,
    val videoThumb: String,
    val isUploaded: Boolean
)
