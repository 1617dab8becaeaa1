package com.jalnelor.app.main.ads.ui.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

/**
 * Processes the boolean result emitted by the follow-tag flow.
 *
 * Updates [AdsViewModel.followStatus] only when the supplied [scope] is still active.
 *
 * @param scope     The [CoroutineScope] the collector runs on; used to check [isActive].
 * @param viewModel The [AdsViewModel] whose [AdsViewModel.followStatus] will be updated.
 */
internal class FollowTagCollector(
    private val scope: CoroutineScope,
    private val viewModel: AdsViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        updateFollowState(value)
    }

    private fun updateFollowState(followState: Boolean) {
        // Emissions after cancellation are ignored, so a late result can't overwrite state once
        // the scope is gone.
        if (scope.isActive) {
            viewModel.followStatus.value = followState
        }
    }
}
