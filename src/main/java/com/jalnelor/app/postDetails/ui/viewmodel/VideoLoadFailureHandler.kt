package com.jalnelor.app.postDetails.ui.viewmodel

import android.util.Log

// Clears the video data when loading the post video fails
private class VideoLoadFailureHandler(
    private val model: PostDetailsViewModel
) {
    suspend operator fun invoke(throwable: Throwable) {
        Log.d(model.tag, throwable.toString())
        // Both are cleared together, so no thumbnail stays without a link.
        model.videoThumbnail.value = null
        model.videoLink.value = null
    }
}
