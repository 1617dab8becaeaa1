package com.jalnelor.app.story.ui.viewmodels

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

class VideoStoryFollowUserCatch

/**
 * Nothing is posted on failure, so loading and follow state keep their last values.
 */
suspend fun VideoStoryFollowUserCatch.handle(
    collector: FlowCollector<EmitUiStatus<Boolean>>,
    throwable: Throwable,
) {
    // Errors are ignored.
}
