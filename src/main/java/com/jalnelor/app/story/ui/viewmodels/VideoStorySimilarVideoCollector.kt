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
        // Null entries still become items, with id and authorId 0 and an empty video URL passed to
        // toMediaUrl.
        value.map {
            items.add(
                StoryItem(
                    id = it?.getPostId() ?: 0,
                    title = it?.getTitle(),
                    authorId = it?.getAuthorId() ?: 0,
                    videoUrl = it?.getVideoUrl().orEmpty().toMediaUrl(),
                    authorUsername = it?.getAuthorUsername(),
                    commentsCount = it?.getCommentCount(),
                    location = it?.getGeoCity(),
                ))
        }
        // Posts the same list instance, which keeps growing across emissions, not a copy.
        viewModel.videoListLiveData.postValue(items)
    }
}
