/*
 * Swallows failures of the is-following lookup, so the follow state keeps its last posted value.
 */
package com.jalnelor.app.story.ui.viewmodels

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

class VideoStoryIsFollowingCatch

suspend fun VideoStoryIsFollowingCatch.handle(
    collector: FlowCollector<EmitUiStatus<Boolean>>,
    throwable: Throwable,
) {
    // Errors are ignored.
}
