/*
 * Puts one story item at the front of the shared list when at least one video is given, using the
 * first video's URL and the current ad's details.
 */
package com.jalnelor.app.story.ui.viewmodels

import apollo.jalnelor.graphql.api.PostsVideoQuery
import com.jalnelor.app.main.ads.model.Ad
import com.jalnelor.app.story.data.model.StoryItem
import com.jalnelor.common.utils.toMediaUrl

class VideoStoryPostVideoInserter(
    private val items: ArrayList<StoryItem>,
    private val currentId: Int,
) {
    fun insert(
        currentAd: Ad?,
        videos: List<PostsVideoQuery.PostsVideo>?,
    ) {
        if (videos != null && videos.isNotEmpty()) {
            // The ad is optional. With no ad, the id falls back to currentId and authorId to 0,
            // and the title, author name, comment count and location stay null.
            items.add(0,
                StoryItem(
                    id = currentAd?.id ?: currentId,
                    title = currentAd?.title,
                    authorId = currentAd?.authorId ?: 0,
                    videoUrl = videos.firstOrNull()?.videoUrl.orEmpty().toMediaUrl(),
                    authorUsername = currentAd?.authorName,
                    commentsCount = currentAd?.commentsCount,
                    location = currentAd?.geoCity,
                ))
        }
    }
}
