package com.jalnelor.app.story.ui.viewmodels

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

class VideoStoryFollowUserCatch

/**
 * A failure goes on to the collector as an error status; VideoStoryFollowUserCollector then
 * clears loading.
 */
suspend fun VideoStoryFollowUserCatch.handle(
    collector: FlowCollector<EmitUiStatus<Boolean>>,
    throwable: Throwable,
) {
    collector.emit(EmitUiStatus.fromThrowable(throwable))
}
