/*
 * Maps each follow-similar-posts status into the view model's following state.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.postDetails.data.models.FollowSimilarPostsState
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

class FollowSimilarStatusCollector(private val model: PostDetailsViewModel) :
    FlowCollector<EmitUiStatus<Boolean>> {

    override suspend fun emit(value: EmitUiStatus<Boolean>) = applyFollowSimilarState(value)

    private fun applyFollowSimilarState(status: EmitUiStatus<Boolean>) {
        // The first flag is always false; the second is true only when data is exactly false, so
        // null data gives false.
        model.followingState.value = FollowSimilarPostsState(
            false, status.data == false
        )
    }
}
