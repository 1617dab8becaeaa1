/*
 * Reports a comment with a numeric reason code through the report-comment mutation. It emits the
 * server's answer, its GraphQL errors or an Apollo exception as an EmitUiStatus.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.ReportCommentMutation
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmitUiStatus<Boolean?>>.reportCommentFlow(
    token: String,
    commentId: Int,
    reasonCode: Int,
    repository: PostDetailsRepository
) {
    // reasonCode is passed to the mutation as its type argument.
    val mutation = ReportCommentMutation(
        token = token,
        id = commentId,
        type = reasonCode
    )
    try {
        val apiResponse = repository.apolloClient
            .mutation(mutation)
            .execute()

        if (apiResponse.hasErrors()) {
            emit(EmitUiStatus.fromGraphQlErrors(apiResponse.errors))
        } else {

            // Success is emitted even when data is null, and then carries a null value, which the
            // Boolean? type allows.
            emit(EmitUiStatus.success(apiResponse.data?.reportComment))
        }
    } catch (e: ApolloException) {
        emit(EmitUiStatus.fromException(e))
    }
}
