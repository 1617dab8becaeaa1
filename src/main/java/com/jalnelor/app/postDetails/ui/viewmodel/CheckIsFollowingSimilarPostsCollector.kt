/*
 * Collects similar-post follow checks into the view model's followingState.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.postDetails.data.models.FollowSimilarPostsState
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class CheckIsFollowingSimilarPostsCollector(
    private val vm: PostDetailsViewModel
) : FlowCollector<EmitUiStatus<Boolean>> {
    override suspend fun emit(value: EmitUiStatus<Boolean>) {
        updateFollowState(value)
    }

    private fun updateFollowState(status: EmitUiStatus<Boolean>) {
        vm.followingState.value =
            FollowSimilarPostsState(
                false,
                status.data == true
            )
    }
}
