package com.jalnelor.app.videoAds

/**
 * The steps of one video upload as VideoUploadViewModel reports them to VideoAdsActivity.
 */
sealed class UploadState {
    object Idle : UploadState()
    data class Uploading(val progress: Int) : UploadState()
    data class Success(val videoData: VideoData) : UploadState()
    data class Failure(val error: Exception) : UploadState()
}
