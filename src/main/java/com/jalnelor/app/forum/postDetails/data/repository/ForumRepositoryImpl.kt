/*
 * Supplies forum post-detail data by reading the access token from HJSession on each call and
 * passing it to ForumDataSource along with the caller's arguments. getComments returns a cold flow
 * that, once collected, emits Loading and then the data source's result. The other methods are
 * suspend calls that return the data source's Result directly. Every method checks for a token
 * first, so no request is made without one.
 */
package com.jalnelor.app.forum.postDetails.data.repository

import apollo.jalnelor.graphql.forum.type.AllowedReactions
import com.jalnelor.app.core.common.DataSourceException
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.forum.postDetails.data.dataSource.ForumDataSource
import com.jalnelor.app.forum.postDetails.domain.models.ForumCommentPage
import com.jalnelor.app.forum.postDetails.domain.repository.ForumRepository
import com.jalnelor.common.data.prefs.HJSession
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class ForumRepositoryImpl(
    private val forumDataSource: ForumDataSource,
    private val hjSession: HJSession
) : ForumRepository {

    override suspend fun getComments(postId: Int, page: Int): Flow<Result<ForumCommentPage>> = flow {
        emit(Result.Loading)
        // With no token the flow completes right after Loading, so collectors never receive a data
        // or error result.
        val accessToken = hjSession.accessToken ?: return@flow
        // Comments are requested five per page; the page number is passed through unchanged.
        val result = forumDataSource.getComments(
            postId = postId,
            page = page,
            token = accessToken,
            limit = 5
        )
        emit(result)
    }

    override suspend fun submitComment(postId: Int, comment: String): Result<Boolean> {
        // A missing token yields Error(Unexpected(0)) without calling the data source; each
        // mutation method below repeats this check.
        val accessToken = hjSession.accessToken
            ?: return Result.Error(DataSourceException.Unexpected(0))

        return forumDataSource.submitComment(accessToken, postId, comment)
    }

    override suspend fun deletePost(postId: Int, comment: String): Result<Boolean> {
        val accessToken = hjSession.accessToken
            ?: return Result.Error(DataSourceException.Unexpected(0))

        return forumDataSource.deletePost(accessToken, postId, comment)
    }

    override suspend fun deleteComment(postId: Int, bookmark: Boolean): Result<Boolean> {
        val accessToken = hjSession.accessToken
            ?: return Result.Error(DataSourceException.Unexpected(0))

        return forumDataSource.deleteComment(accessToken, postId, bookmark)
    }

    override suspend fun submitPostReaction(postId: Int, reaction: AllowedReactions): Result<Boolean> {
        val accessToken = hjSession.accessToken
            ?: return Result.Error(DataSourceException.Unexpected(0))

        return forumDataSource.submitPostReaction(accessToken, postId, reaction)
    }

    override suspend fun deletePostReaction(postId: Int): Result<Boolean> {
        val accessToken = hjSession.accessToken
            ?: return Result.Error(DataSourceException.Unexpected(0))

        return forumDataSource.deletePostReaction(accessToken, postId)
    }

    companion object
}
