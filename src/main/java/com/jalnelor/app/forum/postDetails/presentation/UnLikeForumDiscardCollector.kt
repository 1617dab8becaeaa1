/*
 * Flow collector that ignores every like-status value it receives, so the flow runs only for its
 * side effects.
 */
package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.app.forum.postDetails.domain.models.SubmitLikeRsm
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

private object UnLikeForumDiscardCollector : FlowCollector<EmitUiStatus<SubmitLikeRsm>> {
    override suspend fun emit(value: EmitUiStatus<SubmitLikeRsm>) {
        // no-op
    }
}
