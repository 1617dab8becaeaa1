/*
 * Returns a handler that wraps a throwable with EmitUiStatus.fromThrowable and sets it on the
 * given likes LiveData, leaving the liked and count values untouched.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData

import com.jalnelor.app.forum.postDetails.domain.models.ForumLikesRsm
import com.jalnelor.common.di.base.EmitUiStatus

internal fun ForumPostDetailsViewModel.forumLikesErrorHandler(liveData: MutableLiveData<EmitUiStatus<ForumLikesRsm?>>) = { e: Throwable ->
    liveData.value = EmitUiStatus.fromThrowable(e)
}
