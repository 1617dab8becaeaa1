/*
 * Forwards each loaded forum posts page to the view model, stamped with the tag name this
 * collector was built with, while the scope is active.
 */
package com.jalnelor.app.main.ads.ui.vm

import com.jalnelor.app.forum.list.domain.models.ForumPostsPage
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

internal class LoadLimitedPostsCollector(
    private val scope: CoroutineScope,
    private val model: AdsViewModel,
    private val tagName: String
) : FlowCollector<EmitUiStatus<ForumPostsPage>> {
    override suspend fun emit(value: EmitUiStatus<ForumPostsPage>) {
        if (scope.isActive) {
            // Emissions whose data is null are skipped and forward nothing.
            value.data?.let { page ->
                model.forwardScopeItem(page.copy(tagName = tagName))
            }
        }
    }
}
