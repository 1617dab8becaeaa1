/*
 * Applies a comment submission response: a true status adds one to the comment count and clears
 * loading, then setCommentState runs with false either way.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.forum.postDetails.domain.models.SubmitCommentStatusModelRsm
import com.jalnelor.common.di.base.EmitUiStatus

internal suspend fun ForumPostDetailsViewModel.submitCommentResult(
    rsm: SubmitCommentStatusModelRsm,
    data: MutableLiveData<EmitUiStatus<SubmitCommentStatusModelRsm>>
) {
    if (rsm.status == true) {
        // Assigning value requires the main thread, and a null count stays null.
        commentsLiveData.value = commentsLiveData.value?.plus(1)
        loadingLiveData.value = false
    }
    setCommentState(data, false, rsm = rsm)
}
