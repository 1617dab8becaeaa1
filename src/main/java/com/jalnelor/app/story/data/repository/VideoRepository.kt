/*
 * Defines a source of similar videos for a record id, delivered as a Flow of lists.
 */
package com.jalnelor.app.story.data.repository

import apollo.jalnelor.graphql.api.GetVideoScrollerQuery
import kotlinx.coroutines.flow.Flow

interface VideoRepository {

  suspend fun getSimilarVideo(recordId: Int): Flow<List<GetVideoScrollerQuery.VideoScroller>>
}
