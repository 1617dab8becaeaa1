/*
 * Queries whether a post must buy a views campaign and emits the answer as a single success
 * status, or an error status when an exception is thrown.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.PostMustBuyCampaignQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun shouldUserBuyCampaignForPostFlow(
    postId: Int, repository: PostDetailsRepository
): Flow<EmitUiStatus<Boolean>> = flow {
    val query = PostMustBuyCampaignQuery(postId)
    try {
        val response = repository.apolloClient.query(query).execute()
        // A missing data block and a null field both become success(false), so collectors cannot
        // tell an empty response from a real false.
        emit(EmitUiStatus.success(response.data?.doesPostMustBuyPostViewsCampaign ?: false))
    } catch (e: Exception) {
        emit(EmitUiStatus.fromException(e))
    }
}
