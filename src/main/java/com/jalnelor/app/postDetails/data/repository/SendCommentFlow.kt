/*
 * Submits a comment, optionally tied to another comment, through the submit-comment mutation. It
 * turns the server payload into a SubmitCommentStatusModelRsm for the caller by copying its four
 * fields one to one. Any exception thrown while executing the request becomes an error status.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.SubmitCommentMutation
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.forum.postDetails.domain.models.SubmitCommentStatusModelRsm
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmitUiStatus<SubmitCommentStatusModelRsm>>.sendCommentFlow(
    token: String,
    postId: Int,
    comment: String,
    replyToCommentId: Int?,
    repository: PostDetailsRepository
) {
    // Optional.presentIfNotNull turns a null replyToCommentId into an absent value, so the
    // argument is left out of the request rather than sent as null.
    val mutation = SubmitCommentMutation(
        token = token,
        postId = postId,
        comment = comment,
        replyToCommentId = Optional.presentIfNotNull(replyToCommentId)
    )
    try {
        val apiResponse = repository.apolloClient.mutation(
            mutation = mutation,
        ).execute()

        // When data or submitComment is null, nothing is emitted and the flow simply completes.
        apiResponse.data?.submitComment?.let {
            emit(
                EmitUiStatus.success(
                    SubmitCommentStatusModelRsm(
                        commentId = it.commentId,
                        notValidReason = it.notValidReason,
                        notValidReasonCode = it.notValidReasonCode,
                        status = it.status
                    )
                )
            )
        }

    } catch (e: Exception) {
        emit(EmitUiStatus.fromException(e))
    }
}
