/*
 * Publishes a failure status built from the throwable into the comment submission LiveData via
 * postValue, so it may be called from background threads.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.forum.postDetails.domain.models.SubmitCommentStatusModelRsm
import com.jalnelor.common.di.base.EmitUiStatus

internal fun ForumPostDetailsViewModel.submitCommentError(
    data: MutableLiveData<EmitUiStatus<SubmitCommentStatusModelRsm>>,
    it: Throwable
) {
    data.postValue(EmitUiStatus.fromThrowable(it))
}
