package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * Turns a failure into a false comment status that carries the exception message.
 */
internal suspend fun handleOpenCommentsError(
    data: MutableLiveData<Boolean>,
    e: Throwable
) = PostDetailsViewModel.updateCommentStatus(data, false, e.message)
