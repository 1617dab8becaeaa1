/*
 * Loads the followed posts and unfollows a post through an Apollo GraphQL client, turning request
 * failures into Result values instead of thrown exceptions. Each call reads the session access
 * token, runs on the IO dispatcher, and returns Success, NotConnected or ServerError for the view
 * model to map.
 */
package com.jalnelor.app.follows.following.posts

import apollo.jalnelor.graphql.api.UnFollowPostMutation
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.follows.following.posts.mocks.FollowingPostsQuery
import com.jalnelor.app.follows.following.posts.mocks.toQueryCall
import com.jalnelor.app.follows.following.posts.models.FollowingPost
import com.jalnelor.app.follows.following.posts.models.toFollowingPost
import com.jalnelor.app.util.Result
import com.jalnelor.common.data.prefs.HJSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FollowingPostsRepositoryImpl(
    private val apolloClient: ApolloClient,
    val hjSession: HJSession,
) : FollowingPostsRepository {

    /**
     * Posts are sorted after mapping, newest first, so dates 3, 1 and 2 come out as 3, 2, 1.
     */
    override suspend fun loadFollowingPosts(): Result<List<FollowingPost>> =
        withContext(Dispatchers.IO) {

            val query = FollowingPostsQuery
                .newBuilder()
                .withToken(hjSession.accessToken.orEmpty())
                .build()
            // A failed request returns NotConnected from the whole block at once, so the mapping
            // below only runs on a received response.
            val response = try {
                apolloClient.toQueryCall(query).execute().await()
            } catch (e: ApolloException) {
                return@withContext Result.NotConnected
            }

            // An ApolloException thrown while reading the data or mapping the posts also becomes
            // NotConnected and does not reach the caller.
            try {
                val posts = response.data.followingPosts.posts
                Result.Success(posts
                    .map {
                        it.toFollowingPost()
                    }
                    .sortedByDescending { it.date }
                )
            } catch (e: ApolloException) {
                Result.NotConnected
            }
        }

    override suspend fun unfollowPost(post: FollowingPost): Result<Boolean> =
        withContext(Dispatchers.IO) {

            val mutation = UnFollowPostMutation(
                hjSession.accessToken.orEmpty(),
                post.id
            )
            val response = try {
                apolloClient.mutation(mutation).execute()
            } catch (e: ApolloException) {
                return@withContext Result.NotConnected
            }
            // Missing data or a null unFollowPost field gives ServerError. Otherwise the server's
            // boolean is passed through unchanged.
            val responseValue = response.data?.unFollowPost ?: return@withContext Result.ServerError
            Result.Success(responseValue)
        }
}
