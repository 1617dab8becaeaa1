/*
 * Runs a GraphQL query that sends the held tag list and reports the returned info entries to a
 * flow collector as a success status. The query goes through the repository's Apollo client. An
 * Apollo failure is emitted as an error status, while a missing or partly null result emits
 * nothing at all.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.GetCorrectedTagsQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class GetCorrectedTagsCollector(
    private val tags: List<String>,
    private val repository: PostDetailsRepository,
) {

    suspend fun invoke(
        collector: FlowCollector<EmitUiStatus<List<GetCorrectedTagsQuery.Info>>>,
    ) {
        // The list is marked present, so it is sent even when it is empty.
        val apolloQuery = GetCorrectedTagsQuery(Optional.present(tags))

        try {
            val response = repository.apolloClient
                .query(apolloQuery)
                .execute()
            // The list is only used when every entry is a non-null Info
            @Suppress("UNCHECKED_CAST")
            val info = response.data?.metaTagsUtil?.info
                ?.takeIf { items -> items.all { it is GetCorrectedTagsQuery.Info } }
                as List<GetCorrectedTagsQuery.Info>?
            if (info != null) {
                collector.emit(
                    EmitUiStatus.success(
                        info,
                    ),
                )
            }
        } catch (exception: ApolloException) {
            collector.emit(EmitUiStatus.fromException(exception))
        }
    }
}
