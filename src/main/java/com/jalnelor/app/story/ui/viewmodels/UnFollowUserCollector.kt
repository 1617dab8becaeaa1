/*
 * Collects Boolean status emissions for a VideoStoryViewModel, clearing its loading flag and then
 * setting its follow state from the emitted data.
 */
package com.jalnelor.app.story.ui.viewmodels

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

private class UnFollowUserCollector(private val viewModel: VideoStoryViewModel) :
    FlowCollector<EmitUiStatus<Boolean>> {
    private suspend fun handleStatus(status: EmitUiStatus<Boolean>) {
        viewModel.loadingLiveData.value = false
        // Follow state becomes true only when data is exactly false, so a null data also yields
        // false.
        viewModel.followStateLiveData.value = status.data == false
    }

    override suspend fun emit(value: EmitUiStatus<Boolean>) {
        handleStatus(value)
    }
}
