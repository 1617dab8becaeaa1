/*
 * Returns a throwable handler that sets the given status LiveData to a new no-argument
 * EmitUiStatus; the exception itself is not passed on.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData

import com.jalnelor.app.forum.postDetails.domain.models.CommentStatusModelRsm
import com.jalnelor.common.di.base.EmitUiStatus

internal fun ForumPostDetailsViewModel.changeCommentsStatusErrorHandler(statusLiveData: MutableLiveData<EmitUiStatus<CommentStatusModelRsm?>>) = { e: Throwable ->
    statusLiveData.value = EmitUiStatus<CommentStatusModelRsm?>()
}
