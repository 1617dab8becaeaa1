/*
 * Wraps an Apollo GraphQL client with post calls: switching comments on or off, creating a share
 * URL, loading one post, loading video data, grouping similar posts and sending a geolocation.
 * Results take two shapes. The suspend functions return a Response holding either data or an
 * APIError. The flow builders emit EmitUiStatus values or raw lists once collected. Each call
 * builds its own query or mutation, and the client is the one dependency they share.
 */
package com.jalnelor.app.fetchAds.data

import apollo.jalnelor.graphql.api.CloseCommentsMutation
import apollo.jalnelor.graphql.api.CreatePostShareUrlMutation
import apollo.jalnelor.graphql.api.FetchAdsQuery
import apollo.jalnelor.graphql.api.PostsVideoQuery
import apollo.jalnelor.graphql.api.SimilarPostsQuery
import apollo.jalnelor.graphql.api.SubmitGeoLocationMutation
import apollo.jalnelor.graphql.api.type.closeCommentsEnum
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.R
import com.jalnelor.app.api.APIError
import com.jalnelor.app.fetchAds.domain.models.SharedPostUrl
import com.jalnelor.app.fetchAds.domain.models.SharedPostUrl.Companion.toSharedPost
import com.jalnelor.app.fetchAds.domain.models.SimilarPosts
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.profile.models.Response
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class Repository(val apolloClient: ApolloClient) {
    private val tag = this::class.java.simpleName

    suspend fun closeComments(post_id: Int, disable: Boolean): Response<CloseCommentsMutation.CloseComments> {
        // A true disable maps to DISABLE and a false one to ENABLE.
        val request = CloseCommentsMutation(postId = post_id, changeTo = if (disable) closeCommentsEnum.DISABLE else closeCommentsEnum.ENABLE)
        return try {
            val response = apolloClient.mutation(request).execute()

            // There are three outcomes: a status of true gives a success Response, false or null
            // gives SERVER_ERROR with the server's notValidReason, and missing data gives
            // SERVER_ERROR with no message.
            response.data?.closeComments?.let {
                if (it.status == true) {
                    Response(true)
                } else Response(APIError.SERVER_ERROR, errorMessage = it.notValidReason)

            } ?: Response(APIError.SERVER_ERROR)
        } catch (e: ApolloException) {
            // Every ApolloException is reported as NOT_CONNECTED, whatever its cause.
            Response(APIError.NOT_CONNECTED)
        }
    }

    /**
     * Nothing runs until the flow is collected, and exceptions from execute are not caught, so
     * they reach the collector. With no errors and null data, the flow completes without emitting.
     */
    suspend fun createSharedPostUrl(post_id: Int): Flow<EmitUiStatus<SharedPostUrl>> = flow {
        val request = CreatePostShareUrlMutation(post_id)
        val response = apolloClient.mutation(request).execute()
        if (response.hasErrors()) {
            emit(EmitUiStatus.fromGraphQlErrors(response.errors))
        } else response.data?.let {
            emit(EmitUiStatus.success(it.toSharedPost()))
        }

    }

    suspend fun getPost(id: Int): Flow<EmitUiStatus<Ad>> = flow {
        // The query takes a list of ids, so the single id goes in as a one-element list.
        val list = mutableListOf<Int>()
        list.add(id)
        val query = FetchAdsQuery(Optional.present(list))
        try {
            val response = apolloClient.query(query).execute()

            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            } else response.data?.posts?.items?.let {
                // An empty list means no post came back for this id (unknown or deleted): a
                // finished load without data, which the screens show as deleted. If the first item
                // doesn't map to an Ad, nothing is emitted.
                if (it.isNotEmpty()) {
                    it.firstOrNull()?.let { item ->
                        Ad.fromFetchAdsItem(item)?.let { it1 ->
                            emit(EmitUiStatus.success(it1))
                        }
                    }
                } else {
                    emit(EmitUiStatus(isLoading = false, message = R.string.permanently_deleted))
                }
            }
        } catch (e: ApolloException) {
            // Apollo failures are emitted as an error status instead of ending the flow with an
            // exception.
            emit(EmitUiStatus.fromException(e))
        }

    }

    /**
     * Null entries are dropped. If data or postsVideo is absent, null is emitted rather than an
     * empty list, and exceptions reach the collector.
     */
    fun getPostsVideo(ids: List<Int>): Flow<List<PostsVideoQuery.PostsVideo>?> = flow {
        val query = PostsVideoQuery(Optional.present(ids))
        emit(apolloClient.query(query).execute().data?.postsVideo?.filterNotNull())
    }

    /**
     * On success the Response holds a List of SimilarPosts, one per group tag.
     */
    suspend fun getSimilarPosts(postId: Int, lat: Double, long: Double): Response<Any> {
        val query = SimilarPostsQuery(postId, Optional.present(lat), Optional.present(long))
        return try {
            apolloClient.query(query).execute()
                .data?.similarPosts?.let { items ->

                    val models = mutableListOf<SimilarPosts>()
                    items.groupTags?.forEach {
                        val ads = arrayListOf<Ad>()
                        it?.posts?.items?.forEach { item ->
                            if (item != null && (item.imagesList?.size ?: 0) > 0)
                                ads.add(Ad.fromSimilarPostsItem(item))
                        }

                        // A null group entry still adds a SimilarPosts, with null tag and city.
                        models.add(SimilarPosts(it?.tag, it?.city, ads))
                    }
                    Response(models)

                } ?: Response(APIError.SERVER_ERROR)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the catch-all below does not swallow coroutine
            // cancellation.
            throw e
        } catch (e: Throwable) {
            // Any other throwable, including errors while mapping items, becomes NOT_CONNECTED.
            Response(APIError.NOT_CONNECTED)
        }
    }

    suspend fun submitUserGeoLocation(lat: Double, long: Double, unique_id: String?) {
        // A null or empty unique_id skips the request. Failures are only printed, so the caller
        // learns nothing of the outcome.
        unique_id.takeIf { it?.isNotEmpty() == true }?.let { unique_id ->
            val request = SubmitGeoLocationMutation(unique_id, lat, long)
            try {
                apolloClient.mutation(request).execute()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
