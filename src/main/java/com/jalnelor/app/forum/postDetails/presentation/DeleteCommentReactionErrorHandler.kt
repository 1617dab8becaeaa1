/*
 * Returns a handler that turns a throwable into an EmitUiStatus via fromThrowable and assigns it
 * to the status LiveData passed in.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData

import com.jalnelor.app.forum.postDetails.domain.models.CommentStatusModelRsm
import com.jalnelor.common.di.base.EmitUiStatus

internal fun ForumPostDetailsViewModel.deleteCommentReactionErrorHandler(statusLiveData: MutableLiveData<EmitUiStatus<CommentStatusModelRsm?>>) = { e: Throwable ->
    statusLiveData.value = EmitUiStatus.fromThrowable(e)
}
