/*
 * Declares suspending operations on a forum post's reactions, its comments and the post itself, so
 * each must be called from a coroutine.
 */
package com.jalnelor.app.forum.postDetails.data.dataSource

import apollo.jalnelor.graphql.forum.type.AllowedReactions
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.forum.postDetails.domain.models.ForumCommentPage

/**
 * Every call maps its outcome to Result. Only getComments accepts a null token, while the other
 * calls require one.
 */
interface ForumDataSource {
    /**
     * The reaction is the GraphQL AllowedReactions type, not the domain ForumReactions enum.
     */
    suspend fun submitPostReaction(
        token: String,
        postId: Int,
        reaction: AllowedReactions,
    ): Result<Boolean>

    suspend fun deleteComment(
        token: String,
        postId: Int,
        saved: Boolean,
    ): Result<Boolean>

    suspend fun deletePostReaction(
        token: String,
        postId: Int,
    ): Result<Boolean>

    suspend fun submitComment(
        token: String,
        postId: Int,
        comment: String,
    ): Result<Boolean>

    /**
     * The reason is nullable, so a post can be deleted without giving one.
     */
    suspend fun deletePost(
        token: String,
        id: Int,
        reason: String?,
    ): Result<Boolean>

    /**
     * Only this call returns data rather than a Boolean. The page and limit select which
     * ForumCommentPage comes back.
     */
    suspend fun getComments(
        postId: Int,
        page: Int,
        token: String?,
        limit: Int,
    ): Result<ForumCommentPage>
}
