/*
 * Copies each emitted follow status into the view model's tagStatus while the given scope is still
 * active.
 */
package com.jalnelor.app.main.ads.ui.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class IsFollowingTagCollector(
    private val scope: CoroutineScope,
    private val model: AdsViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Emissions after cancellation are dropped.
        if (scope.isActive) {
            model.tagStatus.value = value
        }
    }
}
