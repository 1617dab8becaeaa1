/*
 * Serves one user's messages in one topic from the local ChatDao to the Paging library, turning an
 * integer page key into an offset and limit query.
 */
package com.jalnelor.nativeandroidchat.data.message

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.jalnelor.common.database.localdatasource.ChatDao
import com.jalnelor.common.domain.entity.message.Messages

class ChatPagingSource constructor(
    private val chatDao: ChatDao,
    private val userId: Int,
    private val topicId: String,
) :
    PagingSource<Int, Messages>() {
    var isLoading = false

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Messages> {
        return try {
            // A null key means the initial load, which starts at page 0; for page 2 with loadSize
            // 20 the query reads offset 40, limit 20.
            val page = params.key ?: 0
            val response = chatDao.getMessagesPage(
                userId,
                topicId,
                offset = page * params.loadSize,
                limit = params.loadSize
            )

            // A full page means there may be more; page 0 has no previous page
            val nextKey = if (response.size >= params.loadSize) page + 1 else null
            val prevKey = if (page == 0) null else page - 1

            LoadResult.Page(
                data = response,
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any DAO failure is handed to Paging as an error result instead of being thrown.
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Messages>): Int? {
        // Recovers the anchor page's own index: its prevKey plus one, or, on page 0 where prevKey
        // is null, its nextKey minus one.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override val jumpingSupported: Boolean
        get() = true
}
