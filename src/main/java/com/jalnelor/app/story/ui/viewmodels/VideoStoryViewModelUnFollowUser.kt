/*
 * Error handler for the unfollow flow that swallows the throwable and emits nothing to the
 * collector.
 */
package com.jalnelor.app.story.ui.viewmodels

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun unFollowUserCatch(
    it: FlowCollector<EmitUiStatus<Boolean>>,
    throwable: Throwable
) {
    // Errors are ignored
}
