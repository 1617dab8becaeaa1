/*
 * Contract for a paged Flow of Messages, keyed by a subreddit string and a page number.
 */
package com.jalnelor.nativeandroidchat.data.message.repository

import com.jalnelor.common.domain.entity.message.Messages
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow

interface PagingRepository {
    fun postsOfSubreddit(subreddit: String, page: Int): Flow<PagingData<Messages>>
}
