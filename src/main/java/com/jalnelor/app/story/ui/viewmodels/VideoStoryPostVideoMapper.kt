/*
 * Appends one story item to the shared list for each video scroller entry, in order. A null entry
 * still adds an item, with id 0, author 0 and null text fields.
 */
package com.jalnelor.app.story.ui.viewmodels

import apollo.jalnelor.graphql.api.GetVideoScrollerQuery
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.common.utils.toMediaUrl

class VideoStoryPostVideoMapper(
    private val items: ArrayList<StoryItem>,
) {
    /**
     * The returned list holds one add result per entry, and each of them is true because
     * ArrayList.add always returns true.
     */
    fun convert(videoScroller: List<GetVideoScrollerQuery.VideoScroller?>): List<Boolean> =
        videoScroller.map {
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
}
