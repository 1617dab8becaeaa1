/*
 * Fetches replies for the given comment ids through the same comments query and emits the mapped
 * list with a next-page flag in one cold flow. postId is sent as 0, and only id, author username,
 * body, status and date are mapped. Errors become a failure status.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.CommentsQuery
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.postDetails.data.models.Comment
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PostDetailsRepository.commentsRepliesFlow(
    token: String,
    replyToCommentIds: List<String>,
    page: Int,
): Flow<EmitUiStatus<Pair<ArrayList<Comment>, Boolean>>> = flow {
    try {
        // Each id is parsed with toInt, so a non-numeric id throws NumberFormatException, which
        // the catch below turns into a failure status.
        val waitingPostQuery = CommentsQuery(
            commentsIds = Optional.present(replyToCommentIds.map { it.toInt() }),
            page = Optional.present(page),
            postId = 0,
            newestFirst = true,
            token = Optional.present(token)
        )
        val response = apolloClient.query(waitingPostQuery).execute()
        // No data or no comments object means nothing is emitted for this page.
        response.data?.comments?.let {

            val listOfModelComment: ArrayList<Comment> = arrayListOf()

            it.items?.forEach {
                // Author id, level, new-user flag, delete reason and seqId are set to null, and
                // replyToCommentId is left to the Comment default.
                listOfModelComment.add(
                    Comment(
                        id = it?.id,
                        authorUsername = it?.authorUsername,
                        authorId = null,
                        authorLevel = null,
                        body = it?.body,
                        isNewUser = null,
                        status = it?.status,
                        deleteReason = null,
                        seqId = null,
                        date = it?.date,
                    )
                )
            }

            val commentsQueryPageInfo = it?.pageInfo
            // A missing pageInfo is read as no next page.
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
        emit(EmitUiStatus.fromThrowable(t))
    }
}
