/*
 * Handles each follow-user status by clearing the loading flag and publishing the follow state,
 * with missing data posted as false.
 */
package com.jalnelor.app.story.ui.viewmodels

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

class VideoStoryFollowUserCollector(
    private val viewModel: VideoStoryViewModel,
) : FlowCollector<EmitUiStatus<Boolean>> {

    override suspend fun emit(value: EmitUiStatus<Boolean>) {
        viewModel.loadingLiveData.postValue(false)
        viewModel.followStateLiveData.postValue(
            value.data ?: false
        )
    }
}
