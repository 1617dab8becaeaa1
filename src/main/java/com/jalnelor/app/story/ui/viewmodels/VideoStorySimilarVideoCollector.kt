/*
 * Appends each similar-video entry to the shared story list as a story item, then posts the whole
 * list once per emission.
 */
package com.jalnelor.app.story.ui.viewmodels

import apollo.jalnelor.graphql.api.GetVideoScrollerQuery
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.common.utils.toMediaUrl
import kotlinx.coroutines.flow.FlowCollector

class VideoStorySimilarVideoCollector(
    private val viewModel: VideoStoryViewModel,
    private val items: ArrayList<StoryItem>,
) : FlowCollector<List<GetVideoScrollerQuery.VideoScroller?>> {

    override suspend fun emit(value: List<GetVideoScrollerQuery.VideoScroller?>) {
        // A null entry still adds an item, with id 0 and author 0.
        value.map {
            items.add(
                StoryItem(
                    id = it?.postId ?: 0,
                    title = it?.title,
                    authorId = it?.authorId ?: 0,
                    videoUrl = it?.videoUrl.orEmpty().toMediaUrl(),
                    authorUsername = it?.authorUsername,
                    commentsCount = it?.commentCount,
                    location = it?.geoCity,
                ))
        }
        // The same list instance is posted every time, so items from earlier emissions stay ahead
        // of the new ones.
        viewModel.videoListLiveData.postValue(items)
    }
}
