/*
 * Shows an alert message chosen by whether the given video data reports success; on failure it
 * also clears the stored video data.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.R
import com.jalnelor.app.videoAds.workManager.VideoData
import com.jalnelor.common.utils.showAlerterFragmentMessage
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Handle video data event - show appropriate message based on video status.
 */
internal suspend fun handleVideoDataEvent(
    fragment: PostsItemDetailsFragment,
    videoData: Any,
) {
    // Stops with CancellationException before any message is shown if the coroutine was cancelled.
    currentCoroutineContext().ensureActive()
    // Callers must pass a VideoData; the cast throws ClassCastException on any other value.
    val data = videoData as VideoData
    if (data.isSuccess()) {
        val message = fragment.resources.getString(R.string.your_new_vedio_is_uploaded_and_will_show_up_soon)
        fragment.showAlerterFragmentMessage(message)
    } else {
        val message = fragment.resources.getString(R.string.vedio_process_failed_please_try_again_later)
        fragment.showAlerterFragmentMessage(message)
        fragment.getViewModel().getVideoData().postValue(null)
    }
}
