/*
 * Declares suspend operations on one forum post: paging its comments, adding and deleting
 * comments, deleting the post, and setting or clearing a reaction.
 */
package com.jalnelor.app.forum.postDetails.domain.repository

import apollo.jalnelor.graphql.forum.type.AllowedReactions
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.forum.postDetails.domain.models.ForumCommentPage
import kotlinx.coroutines.flow.Flow

/**
 * Every return type is nullable, so callers must handle null as well as the wrapped Result.
 */
interface ForumRepository {

    /**
     * Gives a Flow that emits the Result for one page of comments, or null.
     */
    suspend fun getComments(
        postId: Int,
        page: Int
    ): Flow<Result<ForumCommentPage>>?

    suspend fun submitComment(
        adId: Int,
        description: String

    ): Result<Boolean>?

    suspend fun deleteComment(
        commentId: Int,
        isReply: Boolean): Result<Boolean>?

    suspend fun deletePost(
        adId: Int,
        adUid: String
    ): Result<Boolean>?

    suspend fun submitPostReaction(
        postId: Int,
        reaction: AllowedReactions
    ): Result<Boolean>?

    suspend fun deletePostReaction(
        adId: Int
    ): Result<Boolean>?

}
