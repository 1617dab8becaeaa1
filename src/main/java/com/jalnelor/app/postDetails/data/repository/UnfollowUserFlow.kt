/*
 * Sends the unfollow mutation for the given token and username through the repository's Apollo
 * client and emits the outcome into the calling flow. A non-null result is emitted as success; an
 * Apollo failure is turned into an error status instead of being thrown.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.UnFollowUserMutation
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<EmitUiStatus<Boolean>>.unfollowUserFlow(
    token: String,
    username: String,
    postDetailsRepository: PostDetailsRepository
) {
    val apolloClient = postDetailsRepository.apolloClient
    val unfollowUserMutation = UnFollowUserMutation(token, username)
    try {
        val currentUnFollowUserMutation = apolloClient.mutation(unfollowUserMutation).execute()
        val result = currentUnFollowUserMutation.data?.unFollowUser
        // If the response has no data or `unFollowUser` is null, nothing is emitted and the flow
        // completes silently.
        result?.let { emit(EmitUiStatus.success(it)) }
    } catch (e: ApolloException) {
        emit(EmitUiStatus.fromException(e))
    }
}
