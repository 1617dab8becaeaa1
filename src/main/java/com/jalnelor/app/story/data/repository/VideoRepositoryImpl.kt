/*
 * Builds a cold flow that runs one Apollo GraphQL query each time it is collected. It emits the
 * videoScroller list at most once, or nothing at all.
 */
package com.jalnelor.app.story.data.repository

import apollo.jalnelor.graphql.api.GetVideoScrollerQuery
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VideoRepositoryImpl(val apolloClient: ApolloClient) : VideoRepository {
  override suspend fun getSimilarVideo(recordId: Int): Flow<List<GetVideoScrollerQuery.VideoScroller>> = flow {
    val query = GetVideoScrollerQuery(recordId)
    val videos = try {
      val response = apolloClient.query(query).execute()
      response.data?.videoScroller
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // a failed request ends the flow without emitting
      null
    }
    // Null response data or a null list also ends the flow without emitting.
    videos?.let {
      emit(it)
    }
  }
}
