/*
 * Collects lists of post videos and hands each non-null list to VideoListHandler on the Default
 * dispatcher.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import apollo.jalnelor.graphql.api.PostsVideoQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

private class VideoFlowCollector(
    private val model: PostDetailsViewModel
) : FlowCollector<List<PostsVideoQuery.PostsVideo>?> {

    private suspend fun handleVideos(postsVideoList: List<PostsVideoQuery.PostsVideo>?) {
        // A null list is ignored, so earlier video state stays in place.
        postsVideoList?.let {
            // The handler publishes with postValue, which is allowed off the main thread.
            withContext(Dispatchers.Default) {
                VideoListHandler(it, model).invoke()
            }
        }
    }

    override suspend fun emit(value: List<PostsVideoQuery.PostsVideo>?) {
        handleVideos(value)
    }
}
