package com.jalnelor.app.main.ads.ui.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import com.jalnelor.app.forum.list.domain.models.ForumPostsPage
import com.jalnelor.common.di.base.EmitUiStatus

/**
 * Handles errors of the forum-posts flow collected in getForumPosts.
 *
 * Atomically records the error message in [AdsViewModel.adsState] when the [scope] is
 * still active.
 *
 * @param scope the [CoroutineScope] that controls this collector's lifecycle
 * @param viewModel the [AdsViewModel] instance
 */
internal class GetForumPostsErrorHandler(
    private val scope: CoroutineScope,
    private val viewModel: AdsViewModel
) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(
        collector: FlowCollector<EmitUiStatus<ForumPostsPage>>,
        error: Throwable
    ) {
        // Unlike GetAdsErrorHandler there is no fallback text, so errorMessage can be null while
        // isError is true. Nothing changes after cancellation.
        if (scope.isActive) {
            viewModel.adsState.update {
                it.copy(
                    isLoading = false,
                    isError = true,
                    errorMessage = error.message
                )
            }
        }
    }
}
