/*
 * Fetches the reasons a post is disabled through the repository's Apollo client and emits them to
 * a flow collector, wrapped in a status.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.GetPostDisabledReasonsQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class PostDisabledReasonsCollector(
    private val postId: Int,
    private val repository: PostDetailsRepository,
) {
    suspend fun invoke(
        collector: FlowCollector<EmitUiStatus<List<GetPostDisabledReasonsQuery.GetPostDisabledReason>>>,
    ) {
        val apolloQuery = GetPostDisabledReasonsQuery(
            postId,
        )

        try {
            val response = repository.apolloClient
                .query(apolloQuery)
                .execute()
            // GraphQL errors are checked before data, so a response carrying both errors and
            // reasons reports only the errors.
            when {
                response.hasErrors() -> collector.emit(
                    EmitUiStatus.fromGraphQlErrors(
                        response.errors,
                    ),
                )

                else -> {
                    val reasons = response.data?.getPostDisabledReasons
                    // A null or empty list emits nothing, so the collector sees no status at all.
                    if (!reasons.isNullOrEmpty()) {
                        collector.emit(EmitUiStatus.success(reasons))
                    }
                }
            }
        } catch (exception: Exception) {
            collector.emit(EmitUiStatus.fromException(exception))
        }
    }
}
