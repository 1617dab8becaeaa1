/*
 * Reacts to a finished video upload by alerting the user with a success or failure string and
 * updating the activity's view model accordingly.
 */
package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.app.videoAds.workManager.VideoData
import com.jalnelor.common.utils.showAlerterMessage

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive

private suspend fun VideoData.onVideo(activity: ForumPostDetailsActivity) {
    // Cancellation is checked first, so a cancelled coroutine shows no alert.
    coroutineContext.ensureActive()
    // Success stores the video path as pending result and its translated text as body, while
    // failure only clears the pending result.
    if (isSuccess) {
        activity.showAlerterMessage(
            activity.resources.getString(com.jalnelor.common.R.string.video_uploaded),
        )
        with(activity.viewModel) {
            pendingResultLiveData.value = path()
            setTranslatedBody(translatedText())
        }
    } else {
        activity.showAlerterMessage(
            activity.resources.getString(com.jalnelor.common.R.string.failed_upload_video),
        )
        activity.viewModel.pendingResultLiveData.value = null
    }
}
