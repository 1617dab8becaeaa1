/*
 * Fetches the campaigns for one post id through the repository's Apollo client. It emits them to a
 * flow collector as a success status, or as an error status when Apollo throws.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.GetPostCampaignsQuery
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class PostCampaignsCollector(
    private val postId: Int,
    private val repository: PostDetailsRepository,
) {
    suspend fun invoke(
        collector: FlowCollector<EmitUiStatus<GetPostCampaignsQuery.GetPostViewsCampaignsByPostId>>,
    ) {
        val apolloQuery = GetPostCampaignsQuery(
            postId,
            1,
        )

        try {
            val response = repository.apolloClient
                .query(apolloQuery)
                .execute()
            // When the response has no data or this field is null, the collector receives no
            // emission.
            response.data?.getPostViewsCampaignsByPostId?.let {
                collector.emit(EmitUiStatus.success(it))
            }
        } catch (exception: ApolloException) {
            collector.emit(EmitUiStatus.fromException(exception))
        }
    }
}
