/*
 * Copies each emitted unfollow result into unFollowStatus while the given scope is still active.
 */
package com.jalnelor.app.main.ads.ui.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class UnFollowTagCollector(
    private val scope: CoroutineScope,
    private val model: AdsViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Values arriving after cancellation are dropped.
        if (scope.isActive) {
            model.unFollowStatus.value = value
        }
    }
}
