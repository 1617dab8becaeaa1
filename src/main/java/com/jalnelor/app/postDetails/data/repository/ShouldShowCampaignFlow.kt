/*
 * Runs a GraphQL query asking whether a post should show the create-views campaign, and emits the
 * server's flag wrapped as a success status; the flag itself may be null.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.ShouldShowCampaignQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun shouldShowCampaignFlow(postId: Int, repository: PostDetailsRepository): Flow<EmitUiStatus<Boolean?>> =
    flow {
        val query: ShouldShowCampaignQuery = ShouldShowCampaignQuery(postId)
        try {
            val response = repository.apolloClient.query(query).execute()
            // Nothing is emitted when the response carries no data
            response
                .data
                ?.let {
                    emit(
                        EmitUiStatus.success(
                            it.shouldShowCreatePostViewsCampaign
                        )
                    )
                }
        } catch (it: Throwable) {
            // Any failure from building or executing the query is turned into an error status
            // instead of ending the flow with an exception.
            emit(EmitUiStatus.fromThrowable(it))
        }
    }
