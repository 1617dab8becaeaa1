package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData

import com.jalnelor.app.forum.postDetails.domain.models.CommentStatusModelRsm
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector responsible for collecting the flow of
 * [EmitUiStatus] which is typed to contain [CommentStatusModelRsm]
 * This would be the response for deleting a comment reaction
 */

internal class DeleteCommentReactionCollector(private val statusLiveData: MutableLiveData<EmitUiStatus<CommentStatusModelRsm?>>) : FlowCollector<EmitUiStatus<CommentStatusModelRsm?>> {
    /**
     * Every emission is forwarded unchanged, including loading and error states. It must run on
     * the main thread because it sets value directly.
     */
    override suspend fun emit(value: EmitUiStatus<CommentStatusModelRsm?>) {
        statusLiveData.value = value
    }
}
