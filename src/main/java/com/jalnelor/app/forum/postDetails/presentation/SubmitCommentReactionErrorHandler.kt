/*
 * Turns an error thrown by a comment-reaction flow into a UI status and puts it on the live data.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.forum.postDetails.domain.models.CommentStatusModelRsm
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

private class SubmitCommentReactionErrorHandler(
    private val liveData: MutableLiveData<EmitUiStatus<*>>,
) {
    suspend operator fun invoke(
        collector: FlowCollector<EmitUiStatus<CommentStatusModelRsm>>,
        error: Throwable,
    ) {
        // EmitUiStatus.fromThrowable builds the status from the error, and assigning value
        // requires the main thread.
        liveData.value = EmitUiStatus.fromThrowable<Any>(error)
    }
}
