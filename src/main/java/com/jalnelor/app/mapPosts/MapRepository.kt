/*
 * Fetches map-screen data through an Apollo GraphQL client and returns each result as a cold Flow.
 * Each function builds one query, executes it when the flow is collected, and emits one value at
 * most. Failures are handled differently per function: price and video lookups let exceptions
 * reach the collector, the online check falls back to false, and the map load wraps
 * ApolloException in an EmitUiStatus.
 */
package com.jalnelor.app.mapPosts

import apollo.jalnelor.graphql.api.MapPostsQuery
import apollo.jalnelor.graphql.api.PostPricesQuery
import apollo.jalnelor.graphql.api.PostsVideoQuery
import apollo.jalnelor.graphql.api.UserQuery
import apollo.jalnelor.graphql.api.type.BottomRight
import apollo.jalnelor.graphql.api.type.TopLeft

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.jalnelor.app.profile.models.UserModel
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MapRepository(
    private val apolloClient: ApolloClient
) {

    suspend fun getPostPrices(postIds: ArrayList<String>): Flow<List<PostPricesQuery.PostsPrice>?> = flow {
        // Non-numeric IDs become null entries rather than being dropped, so ["12", "ab"] is sent
        // as [12, null].
        val query = PostPricesQuery(Optional.presentIfNotNull(postIds.map { it.toIntOrNull() }))
        val response = apolloClient.query(query).execute()
        // Emits null when the response carries no data.
        emit(response.data?.postsPrice)
    }

    suspend fun getPostsVideo(ids:List<String>): Flow<List<PostsVideoQuery.PostsVideo>?> = flow {
        val query = PostsVideoQuery(Optional.presentIfNotNull(ids))
        val response = apolloClient.query(query).execute()
        // Null list entries are removed, but a missing list still emits null.
        emit(response.data?.postsVideo?.filterNotNull())
    }

    suspend fun isUserOnline(username: String): Flow<Boolean> = flow {
        try {
            val query = UserQuery(username = Optional.Present(username))
            val response = apolloClient.query(query).execute()
            // A missing user and an ApolloException both yield false, so collectors cannot tell
            // offline from failed.
            val user = UserModel.fromUserQuery(response.data?.user)
            if (user != null) {
                emit(user.isOnline)
            } else {
                emit(false)
            }
        } catch (e: ApolloException) {
            emit(false)
        }
    }

    suspend fun loadPost(
        center: LatLng,
        bounds: LatLngBounds,
        query: String?,
        limit: Int
    ): Flow<EmitUiStatus<MapPostsQuery.MapPosts>> = flow {

        // First entry is the top-left corner, second the bottom-right corner
        val points = MapsUtil.getTopLeftFromBounds(bounds)!!
        // Needs at least two points from getTopLeftFromBounds, and a null result throws before the
        // try, so that error reaches the collector instead of an EmitUiStatus.
        val topLeft = points.first()
        val topLeftInput = TopLeft(
            lat = topLeft.latitude,
            lng = topLeft.longitude
        )

        val bottomRight = points[1]
        val bottomRightInput = BottomRight(
            lat = bottomRight.latitude,
            lng = bottomRight.longitude
        )

        // Only ApolloException is caught here; other exceptions propagate.
        try {
            val response = apolloClient.query(
                MapPostsQuery(
                    lat = center.latitude,
                    lon = center.longitude,
                    topLeft = Optional.presentIfNotNull(topLeftInput),
                    bottomRight = Optional.presentIfNotNull(bottomRightInput),
                    limit = Optional.presentIfNotNull(limit),
                    tag = Optional.presentIfNotNull(query)
                )
            ).execute()
            val mapPosts = response.data?.mapPosts
            // If data is null without an exception, the flow completes without emitting anything.
            if (mapPosts != null) {
                emit(EmitUiStatus.success(mapPosts))
            }
        } catch (e: ApolloException) {
            emit(EmitUiStatus.fromException(e))
        }


    }

}
