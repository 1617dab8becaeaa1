/*
 * Fetches one page of a post's comments through a GraphQL query and turns them into a cold flow
 * that emits at most one status. Nothing runs until the flow is collected. The result pairs the
 * mapped Comment list with a flag saying whether another page exists, so a caller can ask for page
 * + 1 next. Any thrown error becomes a failure status.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.CommentsQuery
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.postDetails.data.models.Comment
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PostDetailsRepository.commentsFlow(
    token: String,
    page: Int,
    artificialPostId: Int,
):
        Flow<EmitUiStatus<Pair<ArrayList<Comment>, Boolean>>> = flow {
    try {
        // Token and page are wrapped in Optional.present so both are always sent, and newestFirst
        // = true fixes the order of each page.
        val waitingPostQuery = CommentsQuery(
            token = Optional.present(token),
            postId = artificialPostId,
            page = Optional.present(page),
            newestFirst = true
        )
        val response = apolloClient.query(waitingPostQuery).execute()
        // If the response has no data or no comments object, nothing is emitted and the flow
        // completes empty.
        response.data?.comments?.let {

            val listOfModelComment: ArrayList<Comment> = arrayListOf()

            // A null items list gives an empty list, while a null entry still adds a Comment whose
            // fields are all null except replyToCommentId, which falls back to 0.
            it.items?.forEach {
                listOfModelComment.add(
                    Comment(
                        id = it?.id,
                        authorUsername = it?.authorUsername,
                        authorId = it?.authorId,
                        authorLevel = it?.authorLevel,
                        body = it?.body,
                        isNewUser = it?.isNewUser,
                        status = it?.status,
                        deleteReason = it?.deleteReason,
                        seqId = it?.seqId,
                        date = it?.date,
                        replyToCommentId = it?.replyToCommentId ?: 0
                    )
                )
            }

            val commentsQueryPageInfo = it?.pageInfo
            // Missing page info counts as no further page, which stops paging.
            val hasNextPage = commentsQueryPageInfo?.hasNextPage ?: false

            emit(
                EmitUiStatus.success(
                    Pair(
                        first = listOfModelComment,
                        second = hasNextPage,
                    )
                )
            )
        }
    } catch (t: Throwable) {
        // Errors from execution or mapping reach the collector as a failure status rather than as
        // an exception.
        emit(EmitUiStatus.fromThrowable(t))
    }
}
