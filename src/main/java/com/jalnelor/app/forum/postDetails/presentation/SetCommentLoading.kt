/*
 * Calls setCommentState with true for the comment submission LiveData, the counterpart of
 * submitCommentResult, which passes false.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.forum.postDetails.domain.models.SubmitCommentStatusModelRsm
import com.jalnelor.common.di.base.EmitUiStatus

internal suspend fun ForumPostDetailsViewModel.setCommentLoading(
    data: MutableLiveData<EmitUiStatus<SubmitCommentStatusModelRsm>>
) {
    setCommentState(data, true)
}
