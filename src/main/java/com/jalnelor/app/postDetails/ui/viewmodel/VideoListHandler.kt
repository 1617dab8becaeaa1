/*
 * Publishes the first video's thumbnail and video URLs into the view model, each converted with
 * toMediaUrl; an empty list posts null to both.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import android.util.Log
import apollo.jalnelor.graphql.api.PostsVideoQuery
import com.jalnelor.common.utils.toMediaUrl

// Handles videoList emission
private class VideoListHandler(
    private val postsVideoList: List<PostsVideoQuery.PostsVideo>,
    private val model: PostDetailsViewModel
) {
    suspend operator fun invoke() {
        val videoUrl = postsVideoList.firstOrNull()?.videoUrl
        val thumbUrl = postsVideoList.firstOrNull()?.thumbUrl
        model.videoThumbnail.postValue(
            thumbUrl?.toMediaUrl()
        )
        // postValue applies asynchronously, so this log may still show the previous thumbnail
        // rather than the one just posted.
        Log.d(model.tag, model.videoThumbnail.value.toString())
        model.videoLink.postValue(
            videoUrl?.toMediaUrl()
        )
    }
}
