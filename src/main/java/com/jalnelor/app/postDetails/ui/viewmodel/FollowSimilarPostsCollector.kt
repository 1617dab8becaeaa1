/*
 * Ends a follow-similar-posts request by posting a non-loading FollowSimilarPostsState whose
 * following flag comes from the emitted result.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.postDetails.data.models.FollowSimilarPostsState
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the similar-posts follow action result and clears the loading flag.
 */
internal class FollowSimilarPostsCollector(private val model: PostDetailsViewModel) : FlowCollector<EmitUiStatus<Boolean>> {
    override suspend fun emit(value: EmitUiStatus<Boolean>) {
        // isFollowing is true only when data is exactly true, so null data gives isFollowing=false
        // with isLoading=false.
        model.followingState.postValue(
            FollowSimilarPostsState(
                isLoading = false,
                isFollowing = value.data == true
            )
        )
    }
}
