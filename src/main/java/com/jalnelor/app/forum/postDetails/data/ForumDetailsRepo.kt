/*
 * Wraps the GraphQL calls behind a forum post's detail screen: paging comments, reading and
 * toggling post likes, adding and removing comment reactions, submitting a comment and opening or
 * closing comments. Each method returns a cold Flow, so no request is sent until it is collected,
 * and each collection sends it again. Comment paging, comment submission and comment reactions go
 * through forumClient, while post likes and closing comments go through defaultClient. Most
 * methods wrap the mapped payload in EmitUiStatus.success and turn a thrown exception into
 * EmitUiStatus.fromException. Only getComments emits when the response field is null; the other
 * methods then complete without emitting anything.
 */
package com.jalnelor.app.forum.postDetails.data

import apollo.jalnelor.graphql.api.CloseCommentsMutation
import apollo.jalnelor.graphql.api.PostLikeInfoQuery
import apollo.jalnelor.graphql.api.RemoveLikeMutation
import apollo.jalnelor.graphql.api.SubmitLikeMutation
import apollo.jalnelor.graphql.api.type.closeCommentsEnum
import apollo.jalnelor.graphql.forum.CommentsForumQuery
import apollo.jalnelor.graphql.forum.DeleteCommentReactionMutation
import apollo.jalnelor.graphql.forum.SubmitCommentForumMutation
import apollo.jalnelor.graphql.forum.SubmitCommentReactionMutation
import apollo.jalnelor.graphql.forum.type.AllowedReactions
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.forum.postDetails.domain.models.CommentStatusModelRsm
import com.jalnelor.app.forum.postDetails.domain.models.CommentsBaseRsm
import com.jalnelor.app.forum.postDetails.domain.models.ForumLikesRsm
import com.jalnelor.app.forum.postDetails.domain.models.SubmitCommentStatusModelRsm
import com.jalnelor.app.forum.postDetails.domain.models.SubmitLikeRsm
import com.jalnelor.app.forum.postDetails.domain.models.toComment
import com.jalnelor.app.forum.postDetails.domain.models.toPageInfo
import com.jalnelor.app.postDetails.data.models.Comment
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Holds two Apollo clients, and each operation is tied to one of them, so moving an operation to
 * the other client changes where it is sent.
 */
class ForumDetailsRepo(
    private val forumClient: ApolloClient,
    private val defaultClient: ApolloClient
) {

    //region CommentsForumQuery

    suspend fun getComments(
        postId: Int,
        page: Int,
        token: String
    ): Flow<EmitUiStatus<CommentsBaseRsm?>> {
        return flow {
            // Every optional argument is wrapped as present, so page and token are always sent;
            // the page size is fixed at 10 and reversed is always true.
            val query = CommentsForumQuery(
                postId = postId,
                page = Optional.present(page),
                token = Optional.present(token),
                limit = Optional.present(10),
                reversed = Optional.present(true)
            )
            try {
                val response = forumClient.query(query).execute()
                // This is null when the response has no data or no comments field, and the code
                // below still goes on rather than stopping there.
                val commentsAdapter = response.data?.comments
                val commentList = mutableListOf<Comment>()
                // Null entries and entries whose toComment returns null are dropped, so a page of
                // 10 items with one null and one unmappable entry yields a list of 8.
                commentsAdapter?.items?.forEach { item ->
                    item?.toComment()?.let { comment -> commentList.add(comment) }
                }
                // When commentsAdapter is null this builds an empty item list with a null
                // pageInfo, which is still reported as success.
                val commentsBaseRsm = CommentsBaseRsm(
                    items = commentList,
                    pageInfo = commentsAdapter?.pageInfo?.toPageInfo()
                )
                // This is the only method here that emits success when the response field is
                // missing; in that case the collector receives an empty page instead of no
                // emission.
                emit(EmitUiStatus.success(commentsBaseRsm))
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

    //endregion

    //region PostLikeInfoQuery

    suspend fun getForumLike(
        postId: Int,
        token: String
    ): Flow<EmitUiStatus<ForumLikesRsm?>> {
        return flow {
            val query = PostLikeInfoQuery(id = postId, token = Optional.present(token))
            try {
                val response = defaultClient.query(query).execute()
                // If postLikeInfo is null the flow completes without emitting, so the collector
                // sees neither success nor error.
                response.data?.postLikeInfo?.let {
                    // A null isLike or total makes the non-null assertion throw a
                    // NullPointerException, which the catch below turns into an error status
                    // instead of a success.
                    emit(EmitUiStatus.success(ForumLikesRsm(isLike = it.isLike!!, total = it.total!!)))
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

    //endregion

    //region SubmitLikeMutation

    suspend fun submitLike(
        id: Int,
        token: String
    ): Flow<EmitUiStatus<SubmitLikeRsm?>> {
        return flow {
            val mutation = SubmitLikeMutation(token = token, id = id)
            try {
                val response = defaultClient.mutation(mutation).execute()
                // The submitLike field is passed unchanged into SubmitLikeRsm, so the meaning of
                // its value comes from the server schema.
                response.data?.submitLike?.let {
                    emit(EmitUiStatus.success(SubmitLikeRsm(submitLike = it)))
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

    //endregion

    //region DeleteCommentReactionMutation

    suspend fun deleteCommentReaction(
        id: Int,
        token: String
    ): Flow<EmitUiStatus<CommentStatusModelRsm?>> {
        // Uses forumClient, and like the other comment operations it carries the caller's token in
        // the mutation.
        return flow {
            val mutation = DeleteCommentReactionMutation(
                token = token, id = id
            )
            try {
                val response = forumClient.mutation(mutation).execute()
                // status, notValidReason and notValidReasonCode are copied as they are, so a
                // rejection is reported as a successful emission whose fields describe the reason.
                response.data?.deleteCommentReaction?.let {
                    emit(
                        EmitUiStatus.success(
                            CommentStatusModelRsm(
                                status = it.status,
                                notValidReason = it.notValidReason,
                                notValidReasonCode = it.notValidReasonCode
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

    //endregion

    //region RemoveLikeMutation

    suspend fun removeLike(
        id: Int,
        token: String
    ): Flow<EmitUiStatus<SubmitLikeRsm?>> {
        return flow {
            val mutation = RemoveLikeMutation(token = token, id = id)
            try {
                val response = defaultClient.mutation(mutation).execute()
                // Removing a like is reported with the same SubmitLikeRsm type as submitting one,
                // so callers tell the two apart only by which method they called.
                response.data?.removeLike?.let {
                    emit(EmitUiStatus.success(SubmitLikeRsm(submitLike = it)))
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

    //endregion

    //region SubmitCommentForumMutation

    suspend fun submitComment(
        postId: Int,
        comment: String,
        token: String
    ): Flow<SubmitCommentStatusModelRsm?>? {
        // Unlike the other methods, nothing here is wrapped in EmitUiStatus and there is no catch
        // block, so a failed request throws to whoever collects the flow. The function always
        // returns a flow, even though its return type allows null.
        return flow {
            val mutation = SubmitCommentForumMutation(
                token = token,
                postId = postId,
                comment = comment
            )
            val response = forumClient.mutation(mutation).execute()
            // When submitComment is absent from the data the flow completes empty, and the caller
            // gets no commentId.
            response.data?.submitComment?.let {
                emit(
                    SubmitCommentStatusModelRsm(
                        commentId = it.commentId,
                        notValidReason = it.notValidReason,
                        notValidReasonCode = it.notValidReasonCode,
                        status = it.status
                    )
                )
            }
        }
    }

    //endregion

    //region SubmitCommentReactionMutation

    suspend fun submitCommentReaction(
        commentId: Int,
        reaction: AllowedReactions,
        token: String
    ): Flow<EmitUiStatus<CommentStatusModelRsm?>?> {
        return flow {
            val mutation = SubmitCommentReactionMutation(
                token = token,
                id = commentId,
                reaction = reaction
            )
            try {
                val response = forumClient.mutation(mutation).execute()
                // Maps the response the same way as deleteCommentReaction, so both reaction calls
                // give callers one result type.
                response.data?.submitCommentReaction?.let {
                    emit(
                        EmitUiStatus.success(
                            CommentStatusModelRsm(
                                status = it.status,
                                notValidReason = it.notValidReason,
                                notValidReasonCode = it.notValidReasonCode
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

    //endregion

    //region CloseCommentsMutation

    suspend fun changeCommentStatus(
        postId: Int,
        changeTo: closeCommentsEnum,
    ): Flow<EmitUiStatus<CommentStatusModelRsm?>?> {
        // This is the only mutation here that takes no token; changeTo chooses the new state of
        // the post's comments.
        return flow {
            val mutation = CloseCommentsMutation(
                postId = postId,
                changeTo = changeTo
            )
            try {
                val response = defaultClient.mutation(mutation).execute()
                // A null closeComments field ends the flow without emitting, and a non-null result
                // is copied field by field into CommentStatusModelRsm.
                response.data?.closeComments?.let {
                    emit(
                        EmitUiStatus.success(
                            CommentStatusModelRsm(
                                status = it.status,
                                notValidReason = it.notValidReason,
                                notValidReasonCode = it.notValidReasonCode
                            )
                        )
                    )
                }
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException(e))
            }
        }
    }

    //endregion

}
