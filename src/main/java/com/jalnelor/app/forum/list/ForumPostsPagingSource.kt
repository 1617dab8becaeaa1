/*
 * Feeds Paging with forum posts by asking ForumPostsRepository for one page per integer key,
 * filtered by an optional tag. Each load turns the repository Result into a page or an error and
 * also publishes the raw Result in state, so observers can see the latest outcome beside the
 * paging stream.
 */
package com.jalnelor.app.forum.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalnelor.app.forum.list.models.ForumPost
import com.jalnelor.app.forum.list.models.ForumPostsPage
import com.jalnelor.app.util.Result
import com.jalnelor.app.util.Result.NotConnected
import com.jalnelor.app.util.Result.ServerError
import com.jalnelor.app.util.Result.Success
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class ForumPostsPagingSource(private val repo: ForumPostsRepository, private val tag: String?,) : PagingSource<Int, ForumPost>() {

    /**
     * Holds the Result of the latest load; null until the first load finishes.
     */
    val state = MutableStateFlow<Result<ForumPostsPage>?>(null)

    // Identifies this instance; two sources are equal only if they share it
    private val key = UUID.randomUUID().toString()

    override fun getRefreshKey(state: PagingState<Int, ForumPost>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Uses one after the previous page's key, else one before the next page's key; for
            // example, prevKey 2 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ForumPost> {
        return withContext(Dispatchers.IO) {
            // A null key means the first load, which starts at page 0.
            val nextPage: Int = params.key ?: 0
            val result = repo.loadForumPostsPage(nextPage, PAGE_SIZE, tag)
            val loadResult: LoadResult<Int, ForumPost> = when (result) {
                NotConnected -> LoadResult.Error(NoInternetConnectionException())
                ServerError -> LoadResult.Error(NullDataException())
                is Success -> {
                    val posts = result.value.posts
                    val page = result.value.page
                    // Pages 0 and 1 get no previous key; page 3 gets keys 2 and 4, with no next
                    // key if it came back empty or hasNextPage is false, while a null hasNextPage
                    // still allows one.
                    LoadResult.Page(
                        posts,
                        if (page <= 1) null else page - 1,
                        if (posts.isEmpty() || result.value.hasNextPage == false) null else page + 1
                    )
                }
            }
            // Set on success and failure alike.
            state.value = result
            loadResult
        }
    }

    override fun equals(other: Any?): Boolean {
        return (other as? ForumPostsPagingSource)?.key == key
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
