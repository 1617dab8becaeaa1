/*
 * Wraps six forum GraphQL operations (five mutations and one paged comments query) behind the
 * ForumDataSource interface, and turns each Apollo response into the app's Result type. Each
 * method builds the generated operation from its arguments, executes it once on the forum client,
 * and then checks two things for null: the response data and the operation's own field. The five
 * mutations share one mapping: a true status gives Success(true), and any other status gives a
 * Server error carrying the reply's notValidReason. A missing payload or an ApolloException gives
 * Unexpected(0). The class keeps no mutable state, so its calls need no particular order.
 */
package com.jalnelor.app.forum.postDetails.data.dataSource

import apollo.jalnelor.graphql.api.DeletePostMutation
import apollo.jalnelor.graphql.forum.CommentsForumQuery
import apollo.jalnelor.graphql.forum.DeleteCommentForumMutation
import apollo.jalnelor.graphql.forum.DeletePostReactionForumMutation
import apollo.jalnelor.graphql.forum.SubmitCommentForumMutation
import apollo.jalnelor.graphql.forum.SubmitPostReactionForumMutation
import apollo.jalnelor.graphql.forum.type.AllowedReactions

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.core.common.DataSourceException
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.forum.postDetails.domain.models.CommentReaction
import com.jalnelor.app.forum.postDetails.domain.models.ForumComment
import com.jalnelor.app.forum.postDetails.domain.models.ForumCommentPage

/**
 * Mutations and the comments query run on forumApolloClient. Every call maps its outcome to Result
 * and never returns Success(false).
 */
class ForumDataSourceImpl(
    private val forumApolloClient: ApolloClient,
    private val defaultClient: ApolloClient
) : ForumDataSource {
    /**
     * Sends the chosen reaction for postId, authorised by token, and reads the reply's
     * submitPostReaction field.
     */
    override suspend fun submitPostReaction(
        token: String,
        postId: Int,
        reaction: AllowedReactions
    ): Result<Boolean> {
        val query = SubmitPostReactionForumMutation(
            token = token,
            postId = postId,
            reaction = reaction
        )
        try {
            val response = forumApolloClient.mutation(query).execute()
            val data = response.data
            if (data != null) {
                val res = data.submitPostReaction
                if (res != null) {
                    // Comparing status with true treats both false and null as a rejection, so a
                    // reply whose status is null takes the Server branch rather than counting as
                    // success.
                    return if (res.status == true) {
                        Result.Success(true)
                    } else {
                        Result.Error(DataSourceException.Server(res.notValidReason))
                    }
                }
            }
            // Reached when data or the submitPostReaction field is null, for example a response
            // carrying only GraphQL errors. It yields the same Unexpected(0) as the catch below,
            // so callers cannot tell the two cases apart.
            return Result.Error(DataSourceException.Unexpected(0))
        } catch (e: ApolloException) {
            // ApolloException covers network and parsing failures raised by execute(). Other
            // exception types are not caught here and propagate to the caller.
            return Result.Error(DataSourceException.Unexpected(0))
        }
    }


    /**
     * Removes the caller's reaction from postId. No reaction kind is sent, so the token and the
     * post id alone identify what to remove.
     */
    override suspend fun deletePostReaction(token: String, postId: Int): Result<Boolean> {
        val query = DeletePostReactionForumMutation(
            token = token,
            postId = postId
        )
        try {
            val response = forumApolloClient.mutation(query).execute()
            val data = response.data
            if (data != null) {
                val res = data.deletePostReaction
                if (res != null) {
                    return if (res.status == true) {
                        Result.Success(true)
                    } else {
                        Result.Error(DataSourceException.Server(res.notValidReason))
                    }
                }
            }
            return Result.Error(DataSourceException.Unexpected(0))
        } catch (e: ApolloException) {
            return Result.Error(DataSourceException.Unexpected(0))
        }
    }

    /**
     * Wrapping reason in Optional.present means the variable is always included in the request,
     * even when reason is null, in which case it goes out as an explicit null rather than being
     * left out.
     */
    override suspend fun deletePost(token: String, id: Int, reason: String?): Result<Boolean> {
        val query = DeletePostMutation(
            token = token,
            id = id,
            reason = Optional.present(reason)
        )
        try {
            val response = forumApolloClient.mutation(query).execute()
            val data = response.data
            if (data != null) {
                val res = data.deletePost
                if (res != null) {
                    return if (res.status == true) {
                        Result.Success(true)
                    } else {
                        Result.Error(DataSourceException.Server(res.notValidReason))
                    }
                }
            }
            return Result.Error(DataSourceException.Unexpected(0))
        } catch (e: ApolloException) {
            return Result.Error(DataSourceException.Unexpected(0))
        }
    }

    /**
     * Fetches one page of comments. Page, token and limit are all wrapped in Optional.present, so
     * a null token is sent as an explicit null instead of being omitted.
     */
    override suspend fun getComments(
        postId: Int,
        page: Int,
        token: String?,
        limit: Int
    ): Result<ForumCommentPage> {
        val query = CommentsForumQuery(
            postId = postId,
            page = Optional.present(page),
            token = Optional.present(token),
            limit = Optional.present(limit)
        )
        try {
            val response = forumApolloClient.query(query).execute()
            val data = response.data
            if (data != null) {
                val query1 = data.comments
                if (query1 != null) {
                    val result = query1.pageInfo
                    // A missing pageInfo or a null hasNextPage is read as no further page, so a
                    // caller paging on this flag stops instead of requesting more.
                    val hasNextPage = result?.hasNextPage ?: false
                    // Null items are skipped; a missing field becomes 0, "" or false.
                    val comments = query1.items.orEmpty().filterNotNull().map { item ->
                        ForumComment(
                            id = item.id ?: 0,
                            authorUsername = item.authorUsername ?: "",
                            authorId = item.authorId ?: 0,
                            body = item.body ?: "",
                            date = item.date ?: 0,
                            status = item.status == true,
                            reactions = CommentReaction(
                                upVoteCount = item.reactions?.UP_VOTE?.count ?: 0,
                                downVoteCount = item.reactions?.DOWN_VOTE?.count ?: 0,
                                hasReactedUpVote = item.reactions?.UP_VOTE?.reacted ?: false,
                                hasReactedDownVote = item.reactions?.DOWN_VOTE?.reacted ?: false
                            )
                        )
                    }
                    // The page number returned is the requested page echoed back, not a value from
                    // the server. For example, asking for page 3 yields ForumCommentPage(comments,
                    // 3, hasNextPage).
                    return Result.Success(
                        ForumCommentPage(
                            comments, page, hasNextPage
                        )
                    )
                }
            }
            // Only null data or a null comments field lands here. A present comments field whose
            // items list is null or empty still succeeds, with an empty comment list.
            return Result.Error(DataSourceException.Unexpected(0))
        } catch (e: ApolloException) {
            return Result.Error(DataSourceException.Unexpected(0))
        }
    }

    /**
     * Uses the same status mapping as the post mutations, reading the reply's deleteComment field.
     * Success(true) is returned only when its status is true.
     */
    override suspend fun deleteComment(
        token: String,
        postId: Int,
        saved: Boolean
    ): Result<Boolean> {
        val query = DeleteCommentForumMutation(
            token = token,
            postId = postId
        )
        try {

            val response = forumApolloClient.mutation(query).execute()
            val data = response.data
            if (data != null) {
                val res = data.deleteComment
                if (res != null) {
                    return if (res.status == true) {
                        Result.Success(true)
                    } else {
                        Result.Error(DataSourceException.Server(res.notValidReason))
                    }
                }
            }
            return Result.Error(DataSourceException.Unexpected(0))
        } catch (e: ApolloException) {
            return Result.Error(DataSourceException.Unexpected(0))
        }
    }

    /**
     * The comment text is passed through unchanged, with no length or emptiness check here. A
     * refusal from the server comes back as a Server error holding its notValidReason.
     */
    override suspend fun submitComment(token: String, postId: Int, comment: String): Result<Boolean> {
        val query = SubmitCommentForumMutation(
            token = token,
            postId = postId,
            comment = comment
        )
        try {
            val response = forumApolloClient.mutation(query).execute()
            val data = response.data
            if (data != null) {
                val res = data.submitComment
                if (res != null) {
                    return if (res.status == true) {
                        Result.Success(true)
                    } else {
                        Result.Error(DataSourceException.Server(res.notValidReason))
                    }
                }
            }
            // Null data or a null submitComment field gives Unexpected(0), even if the comment may
            // already have been stored.
            return Result.Error(DataSourceException.Unexpected(0))
        } catch (e: ApolloException) {
            return Result.Error(DataSourceException.Unexpected(0))
        }
    }
}
