/*
 * Applies the result of a comment-status change on the main thread: the shared helper writes
 * status and message into data, and a true status also enables comments.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Collects the result of toggling comment closure and refreshes close-comments state.
 */
internal class CloseCommentsCollector(
    private val model: PostDetailsViewModel,
    private val data: MutableLiveData<Any?>
) : FlowCollector<ChangeCommentStatus> {
    override suspend fun emit(value: ChangeCommentStatus) {
        // The Main dispatcher is needed because MutableLiveData.value may only be set on the main
        // thread, unlike postValue.
        withContext(Dispatchers.Main) {
            PostDetailsViewModel.setCommentStatusInternal(data, value.status, value.message)
            // Only a true status enables comments; false or null leaves commentsEnabled as it was.
            if (value.status == true) model.commentsEnabled.value = true
        }
    }
}
