/*
 * Fetches one page of the signed-in user's latest followers over GraphQL and wraps the outcome in
 * a Result. Each call builds its own client, sends the session access token with the page and
 * limit, and waits for the reply on the IO dispatcher. Returned followers are converted to
 * FollowerUser, and those that convert to null are dropped. An ApolloException becomes
 * NotConnected.
 */
package com.jalnelor.app.follows.follower.users

import android.util.Log
import apollo.jalnelor.graphql.api.GetLatestFollowersQuery
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.follows.follower.users.models.FollowerUser
import com.jalnelor.app.follows.follower.users.models.toFollowerUser
import com.jalnelor.app.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowerUsersRepository {

    suspend fun loadFollowerUsers(page: Int, limit: Int) : Result<List<FollowerUser>> = withContext(Dispatchers.IO) {

        val client = ApolloClientHelper.Builder()
            .setQueryName("followerUsers")
            .build(ClientsType.DEFAULT)
        val query = GetLatestFollowersQuery.builder()
            .token(HJSession.getSession().accessToken)
            .page(page)
            .limit(limit)
            .build()
        try {
            // Suspends until the reply arrives, and network failures surface here as
            // ApolloException, which the outer catch handles.
            val res = client.query(query).toDeferred().await()
            try {
                val data = res.data()
                Log.e("jalnelor", "$data")
                val users = data?.let {
                    it.getLatestFollowers()?.followers()?.mapNotNull { user -> user.toFollowerUser() }
                }
                // Missing data or a missing followers list gives Success with an empty list rather
                // than an error, so the caller cannot tell it apart from having no followers.
                Result.Success(users ?: emptyList())
            } catch (e: ApolloException) {
                Result.NotConnected
            }
        } catch (e: ApolloException) {
            Result.NotConnected
        }

    }

}
