/*
 * Publishes each is-following result to the follow state, with null data posted as false; unlike
 * the follow-user collector, it leaves loading untouched.
 */
package com.jalnelor.app.story.ui.viewmodels

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

class VideoStoryIsFollowingCollector(
    private val viewModel: VideoStoryViewModel,
) : FlowCollector<EmitUiStatus<Boolean>> {

    override suspend fun emit(value: EmitUiStatus<Boolean>) {
        viewModel.followStateLiveData.postValue(
            value.data ?: false
        )
    }
}
