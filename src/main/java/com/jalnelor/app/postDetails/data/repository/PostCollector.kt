/*
 * Loads one post through the ads query and emits it to a flow collector as an Ad, or null on
 * failure.
 */
package com.jalnelor.app.postDetails.data.repository

import apollo.jalnelor.graphql.api.FetchAdsQuery
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.main.ads.model.Ad
import kotlinx.coroutines.flow.FlowCollector

internal class PostCollector(
    private val postId: Int,
    private val repository: PostDetailsRepository,
) {
    suspend fun invoke(collector: FlowCollector<Ad?>) {
        val apolloQuery = FetchAdsQuery(
            Optional.present(listOf(postId)),
        )

        try {
            val response = repository.apolloClient
                .query(apolloQuery)
                .execute()
            // Only the first item counts. No data or an empty item list emits nothing, while a
            // thrown exception emits null.
            response.data?.posts?.items
                ?.firstOrNull()
                ?.let {
                    collector.emit(Ad.fromFetchAdsItem(it))
                }
        } catch (exception: Exception) {
            collector.emit(null)
        }
    }
}
