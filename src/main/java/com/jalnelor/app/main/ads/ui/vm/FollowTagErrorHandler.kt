package com.jalnelor.app.main.ads.ui.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Handles errors from the follow-tag flow by resetting [AdsViewModel.followStatus]
 * to `false`, but only when the [scope] is still active.
 *
 * @param scope     The [CoroutineScope] the collector runs on; used to check [isActive].
 * @param viewModel The [AdsViewModel] whose [AdsViewModel.followStatus] will be updated.
 */
internal class FollowTagErrorHandler(
    private val scope: CoroutineScope,
    private val viewModel: AdsViewModel
) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        // Any error shows the tag as not followed, whatever the previous value; skipped once the
        // scope is cancelled.
        if (scope.isActive) {
            viewModel.followStatus.value = false
        }
    }
}
