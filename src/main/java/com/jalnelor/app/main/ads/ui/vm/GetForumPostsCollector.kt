package com.jalnelor.app.main.ads.ui.vm

import com.jalnelor.app.forum.list.domain.models.ForumPostsPage
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * Processes the forum-posts responses collected in getForumPosts.
 *
 * Atomically records the response posts and pagination state in [AdsViewModel.adsState]
 * when the [scope] is still active.
 *
 * @param scope the [CoroutineScope] that controls this collector's lifecycle
 * @param viewModel the [AdsViewModel] instance
 * @param page the page number of this response
 */
internal class GetForumPostsCollector(
    private val scope: CoroutineScope,
    private val viewModel: AdsViewModel,
    private val page: Int
) : FlowCollector<EmitUiStatus<ForumPostsPage>> {
    override suspend fun emit(value: EmitUiStatus<ForumPostsPage>) {
        handleForumPosts(value)
    }

    private fun handleForumPosts(status: EmitUiStatus<ForumPostsPage>) {
        if (scope.isActive) {
            // An emission without data, such as a loading status, leaves the state untouched.
            status.data?.let {
                // Replaces forumPosts with this page's posts rather than appending. A null
                // hasNextPage counts as no further page. forumPage records the page this collector
                // was built for.
                viewModel.adsState.update { prevState ->
                    prevState.copy(
                        isLoading = false,
                        errorMessage = null,
                        forumPosts = it.posts,
                        hasForumPaging = it.hasNextPage == true,
                        forumPage = page
                    )
                }
            }
        }
    }
}
