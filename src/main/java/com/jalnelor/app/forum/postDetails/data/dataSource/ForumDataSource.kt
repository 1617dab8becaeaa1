package com.jalnelor.app.forum.postDetails.data.dataSource

import apollo.jalnelor.graphql.forum.type.AllowedReactions

/**
 * Every call returns Any?, so callers must cast results themselves. Only fetchComments accepts a
 * null token, while the other calls require one.
 */
interface ForumDataSource {
    suspend fun reactToPost(
        token: String,
        postId: Int,
        reaction: AllowedReactions,
    ): Any?

    suspend fun setPostSaved(
        token: String,
        postId: Int,
        isSaved: Boolean,
    ): Any?

    suspend fun fetchPostDetails(
        token: String,
        postId: Int,
    ): Any?

    suspend fun updatePost(
        token: String,
        postId: Int,
        body: String,
    ): Any?

    suspend fun reportPost(
        token: String,
        postId: Int,
        reason: String,
    ): Any?

    suspend fun fetchComments(
        postId: Int,
        limit: Int,
        token: String?,
        page: Int,
    ): Any?
}
