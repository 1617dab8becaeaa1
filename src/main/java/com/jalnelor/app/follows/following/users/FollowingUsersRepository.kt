/*
 * Wraps three GraphQL calls about followed users (listing them, following one and unfollowing one)
 * as suspend functions that run on the IO dispatcher, build a client tagged with an operation
 * name, send the current session's access token and map the outcome onto Result. Each call takes
 * the same path: an ApolloException becomes NotConnected, a usable payload becomes Success, and
 * anything else falls through to ServerError. The token is read from HJSession on every call.
 */
package com.jalnelor.app.follows.following.users

import apollo.jalnelor.graphql.api.FollowUserMutation
import apollo.jalnelor.graphql.api.FollowingUsersQuery
import apollo.jalnelor.graphql.api.UnFollowUserMutation
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.follows.following.users.models.FollowingUser
import com.jalnelor.app.follows.following.users.models.toFollowingUser
import com.jalnelor.app.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowingUsersRepository {

    suspend fun loadFollowingUsers(): Result<List<FollowingUser>> {

        // The whole body, including client setup and awaiting the response, runs on
        // Dispatchers.IO, so callers can invoke this from any coroutine context.
        return withContext(Dispatchers.IO){

            val apolloClient = ApolloClientHelper.Builder()
                .setQueryName("followingUsers")
                .build(ClientsType.DEFAULT)

            val query = FollowingUsersQuery.builder()
                .token(HJSession.getSession().accessToken)
                .build()

            val response = try {
                apolloClient
                    .query(query)
                    .toDeferred()
                    .await()
            } catch (e: ApolloException){
                // The labelled return leaves the withContext block at once, so parsing is skipped
                // when the request itself failed.
                return@withContext Result.NotConnected
            }

            try {
                // A null data, followingUsers or followedUsers value makes the chain yield null,
                // so let never runs and control reaches ServerError. An empty list still gives
                // Success(emptyList()). Entries that toFollowingUser maps to null are dropped, and
                // the rest are ordered by date, largest first: dates 5 and 9 come out as 9, 5.
                response.data?.followingUsers()
                    ?.followedUsers()
                    ?.mapNotNull { follower ->
                        follower.toFollowingUser()
                    }
                    ?.sortedByDescending { user ->
                        user.date
                    }
                    ?.let { response ->
                        return@withContext Result.Success(response)
                    }

            } catch (e: ApolloException){
                return@withContext Result.NotConnected
            }

            // Reached only when no payload was found above.
            Result.ServerError
        }
    }

    suspend fun unfollowUser(user: FollowingUser): Result<Boolean> {

        return withContext(Dispatchers.IO){

            val apolloClient = ApolloClientHelper.Builder()
                .setQueryName("unfollowUser")
                .build(ClientsType.DEFAULT)

            val query = UnFollowUserMutation.builder()
                .token(HJSession.getSession().accessToken)
                .username(user.username)
                .build()

            val response = try {
                apolloClient
                    .mutate(query)
                    .toDeferred()
                    .await()
            } catch (e: ApolloException){
                return@withContext Result.NotConnected
            }

            try {
                // The server's Boolean is passed through unchanged, so Success(false) is possible.
                // A null result gives ServerError.
                response.data?.unFollowUser()?.let {
                    return@withContext Result.Success(it)
                }
            } catch (e: ApolloException){
                return@withContext Result.NotConnected
            }

            Result.ServerError
        }
    }

    suspend fun followUser(user: FollowingUser): Result<Boolean> {

        return withContext(Dispatchers.IO){

            val apolloClient = ApolloClientHelper.Builder()
                .setQueryName("followUser")
                .build(ClientsType.DEFAULT)

            val query = FollowUserMutation.builder()
                .token(HJSession.getSession().accessToken)
                .username(user.username)
                .build()

            val response = try {
                apolloClient
                    .mutate(query)
                    .toDeferred()
                    .await()
            } catch (e: ApolloException){
                return@withContext Result.NotConnected
            }

            try {
                // The mapping is the same as in unfollowUser: a null followUser result gives
                // ServerError.
                response.data?.followUser()?.let {
                    return@withContext Result.Success(it)
                }
            } catch (e: ApolloException){
                return@withContext Result.NotConnected
            }

            Result.ServerError
        }
    }
}
