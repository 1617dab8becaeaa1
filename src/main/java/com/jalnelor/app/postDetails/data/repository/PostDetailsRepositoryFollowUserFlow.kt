/*
 * Runs the follow-user mutation for a username with the given token and emits the returned Boolean
 * as a success status.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.FollowUserMutation
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun PostDetailsRepository.followUserFlow(
    token : String,
    username : String,
): Flow<EmitUiStatus<Boolean>> = flow {
    try {
        val followUserQuery = FollowUserMutation(
            token = token,
            username = username
        )
        val response = apolloClient.mutation(followUserQuery).execute()
        // A null followUser result emits nothing.
        response.data?.followUser?.let {
            emit(EmitUiStatus.success(it))
        }
    } catch (e: ApolloException) {
        // Only ApolloException is turned into a failure status, and other exceptions reach the
        // collector unchanged.
        emit(EmitUiStatus.fromException(e))
    }
}
