/*
 * Reports a post with a free-text reason through the report-post mutation. It emits success with
 * the returned flag, or the Apollo exception that was thrown.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.ReportPostMutation
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmitUiStatus<Boolean>>.reportPostFlow(
    id: Int,
    reason: String,
    token: String,
    repository: PostDetailsRepository
) {
    val mutation = ReportPostMutation(
        token = token,
        id = id,
        reason = reason
    )
    try {
        val apiResponse = repository.apolloClient
            .mutation(mutation)
            .execute()

        // GraphQL errors are not inspected here, and when data or reportPost is null the collector
        // receives no emission at all.
        apiResponse.data?.reportPost?.let {
            emit(EmitUiStatus.success(it))
        }
    } catch (e: ApolloException) {
        emit(EmitUiStatus.fromException(e))
    }
}
