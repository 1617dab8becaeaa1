/*
 * Returns a handler that raises the view model's error flag, then assigns the throwable, wrapped
 * by EmitUiStatus.fromThrowable, to the given post LiveData.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData

import com.jalnelor.app.forum.list.domain.models.ForumPost
import com.jalnelor.common.di.base.EmitUiStatus

internal fun ForumPostDetailsViewModel.forumPostErrorHandler(liveData: MutableLiveData<EmitUiStatus<ForumPost?>>) = { e: Throwable ->
    errorLiveData.value = true
    liveData.value = EmitUiStatus.fromThrowable(e)
}
