/*
 * Follows, unfollows and checks whether the signed-in session follows a user through Apollo
 * GraphQL calls that carry the session's access token. Each method returns a cold flow, so no
 * request runs until it is collected, and results arrive wrapped in EmitUiStatus.
 */
package com.jalnelor.stream.domain

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.stream.FollowUserMutation
import com.jalnelor.stream.IsFollowingUserQuery
import com.jalnelor.stream.UnFollowUserMutation
import com.jalnelor.stream.data.FollowingRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FollowingRepositoryImpl(
    private val apolloClient: ApolloClient,
    val hjSession: HJSession
): FollowingRepository {
    override suspend fun unfollow(user: String): Flow<EmitUiStatus<Boolean>> = flow {
        try {
            // With no token the flow emits success(false) and ends without a network call.
            val accessToken = hjSession.accessToken ?: return@flow emit(
                EmitUiStatus.success(false)
            )
            val apiMutate = UnFollowUserMutation(
                token = accessToken,
                username = user
            )
            val response = apolloClient.mutation(apiMutate).execute()
            // If the response data or field is null, nothing is emitted and the flow completes
            // empty.
            response.data?.unFollowUser?.let {
                emit(EmitUiStatus.success(it))
            }
        } catch (ex: ApolloException) {
            emit(EmitUiStatus.fromException<Boolean>(ex))
        }
    }

    override suspend fun isFollowing(user: String): Flow<EmitUiStatus<Boolean>> = flow {
        // Unlike follow and unfollow, an empty token is also treated as signed out here.
        if (hjSession.accessToken.isNullOrEmpty()) {
            return@flow emit(
                EmitUiStatus.success(false)
            )
        }
        // The token is read again, and if that read is null the flow ends with no emission.
        val apiQuery = IsFollowingUserQuery(
            token = hjSession.accessToken ?: return@flow,
            username = user
        )
        try {
            val response = apolloClient.query(apiQuery).execute()
            response.data?.isFollowingUser?.let {
                emit(EmitUiStatus.success(it))
            }
        } catch (ex: Throwable) {
            emit(EmitUiStatus.fromThrowable<Boolean>(ex))
        }
    }

    override suspend fun follow(user: String): Flow<EmitUiStatus<Boolean>> = flow {
        // The token check sits outside the try, so only the mutation's ApolloException becomes a
        // failure status.
        val accessToken = hjSession.accessToken ?: return@flow emit(
            EmitUiStatus.success(false)
        )
        val apiMutate = FollowUserMutation(
            token = accessToken,
            username = user
        )
        try {
            val response = apolloClient.mutation(apiMutate).execute()
            response.data?.followUser?.let {
                emit(EmitUiStatus.success(it))
            }
        } catch (ex: ApolloException) {
            emit(EmitUiStatus.fromException<Boolean>(ex))
        }
    }
}
