package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData

import com.jalnelor.app.forum.postDetails.domain.models.ForumLikesRsm
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector responsible for collecting the flow of
 * [EmitUiStatus] which is typed to contain [ForumLikesRsm]
 * This would contain the total number of likes, and whether the current user has liked the post or not
 */

internal class ForumLikesCollector(private val model: ForumPostDetailsViewModel,
                          private val liveData: MutableLiveData<EmitUiStatus<ForumLikesRsm?>>) : FlowCollector<EmitUiStatus<ForumLikesRsm?>> {
    /**
     * Emissions without data, such as loading or error, reset liked and count to null. Both are
     * set before liveData, so its observers read the fresh values.
     */
    override suspend fun emit(value: EmitUiStatus<ForumLikesRsm?>) {
        model.likedLiveData.value = value.data?.isLike
        model.likesCountLiveData.value = value.data?.total
        liveData.value = value
    }
}
