/*
 * Returns a handler that wraps a throwable with EmitUiStatus.fromThrowable and assigns the result
 * to the comments LiveData it was given.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData

import com.jalnelor.app.forum.postDetails.domain.models.CommentsBaseRsm
import com.jalnelor.common.di.base.EmitUiStatus

internal fun ForumPostDetailsViewModel.commentsErrorHandler(liveData: MutableLiveData<EmitUiStatus<CommentsBaseRsm?>>)  = { e: Throwable ->
    liveData.value = EmitUiStatus.fromThrowable(e)
}
