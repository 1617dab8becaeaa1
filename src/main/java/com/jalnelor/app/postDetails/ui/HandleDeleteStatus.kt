/*
 * Sets the post video and video data to null when the given delete status is true.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.jalnelor.app.postDetails.ui

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Handle delete status - update view models when post is deleted
 */
internal suspend fun handleDeleteStatus(
    fragment: PostsItemDetailsFragment,
    isDeleted: Any,
) {
    // Throws CancellationException if the coroutine was cancelled, so nothing is posted after
    // cancellation.
    currentCoroutineContext().ensureActive()
    if (isDeleted as Boolean) {
        fragment.getViewModel().getPostVideo().postValue(null)
        fragment.getViewModel().getVideoData().postValue(null)
    }
}
