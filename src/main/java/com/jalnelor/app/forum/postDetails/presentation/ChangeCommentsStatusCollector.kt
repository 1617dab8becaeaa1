package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData

import com.jalnelor.app.forum.postDetails.domain.models.CommentStatusModelRsm
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector responsible for collecting the flow of
 * [EmitUiStatus] which is typed to contain [CommentStatusModelRsm]
 * This would be the response for disabling or enabling comments on a post
 */

internal class ChangeCommentsStatusCollector(private val statusLiveData: MutableLiveData<EmitUiStatus<CommentStatusModelRsm?>>,
                                    private val model: ForumPostDetailsViewModel) : FlowCollector<EmitUiStatus<CommentStatusModelRsm?>> {
    /**
     * LiveData.value is set directly here, so this must run on the main thread.
     */
    override suspend fun emit(value: EmitUiStatus<CommentStatusModelRsm?>) {
        statusLiveData.value = value
        // Only emissions that carry a status update the enabled flag, so loading or empty
        // responses keep the previous flag. The status LiveData is always updated first.
        value.data?.status?.let {
            model.commentsEnabledLiveData.value = it
        }
    }
}
