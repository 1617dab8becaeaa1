/*
 * Error handler for a like-related flow; its invoke body is empty, so errors passed to it change
 * nothing in the UI.
 */
package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.app.forum.postDetails.domain.models.SubmitLikeRsm
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

private class UnLikeForumErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<EmitUiStatus<SubmitLikeRsm>>,
        error: Throwable,
    ) {
    }
}
