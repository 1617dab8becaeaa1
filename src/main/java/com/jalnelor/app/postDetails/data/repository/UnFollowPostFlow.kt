/*
 * Runs an unfollow mutation with a token and post id, and emits the negated server result as
 * success; a server true becomes false.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.UnFollowPostMutation
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun unFollowPostFlow(
    token: String, postId: Int, repository: PostDetailsRepository
): Flow<EmitUiStatus<Boolean?>> = flow {
    val mutation = UnFollowPostMutation(token, postId)
    try {
        val response = repository.apolloClient.mutation(mutation).execute()
        // Emits the inverted result, and only when the server returned one
        response.data?.unFollowPost?.let { emit(EmitUiStatus.success(!it)) }
    } catch (e: ApolloException) {
        // Only Apollo exceptions are caught here; any other exception ends the flow and reaches
        // the collector.
        emit(EmitUiStatus.fromException(e))
    }
}
