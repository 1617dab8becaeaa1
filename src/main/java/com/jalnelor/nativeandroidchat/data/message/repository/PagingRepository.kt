package com.jalnelor.nativeandroidchat.data.message.repository

import com.jalnelor.common.domain.entity.message.Messages
import e.x.x4
import n.a.e4.j_2

interface PagingRepository {
    /**
     * Takes a subreddit string and page number; the result wraps Messages.
     */
    fun postsOfSubreddit(subreddit: String, page: Int): j_2<x4<Messages>>
}
