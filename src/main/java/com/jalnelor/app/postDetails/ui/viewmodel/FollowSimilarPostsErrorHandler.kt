package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/** Handles errors while toggling follow state for similar posts. */
internal class FollowSimilarPostsErrorHandler(
    private val model: PostDetailsViewModel
) {
    /** Invoked on flow error; clears the follow state on failure. */
    suspend operator fun invoke(collector: FlowCollector<EmitUiStatus<Boolean>>, error: Throwable) {
        // Posts null rather than a FollowSimilarPostsState, so observers of followingState must
        // handle null.
        model.followingState.postValue(null)
    }
}
