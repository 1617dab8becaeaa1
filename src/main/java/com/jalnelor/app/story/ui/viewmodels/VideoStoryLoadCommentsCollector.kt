/*
 * Handles one loaded page of comments: it hides the visible flag, keeps only the comments with
 * status 1, publishes them with the post flag, and advances the page index.
 */
package com.jalnelor.app.story.ui.viewmodels

import com.jalnelor.app.postDetails.data.models.Comment
import com.jalnelor.common.di.base.EmitUiStatus

class VideoStoryLoadCommentsCollector(
    private val viewModel: VideoStoryViewModel,
) {
    suspend operator fun invoke(value: EmitUiStatus<Pair<ArrayList<Comment>, Boolean>>) {
        viewModel.visibleLiveData.postValue(false)
        viewModel.postLiveData.postValue(false)
        // True only when the first page (index 1) is empty or has no data; an empty list at index
        // 2 gives false.
        viewModel.followingLiveData.postValue(
            value.data?.first.isNullOrEmpty() && viewModel.currentIndex == 1
        )
        value.data?.let {
            // Only comments with status 1 are shown
            val filteredComments = it.first.filter { commentModel -> commentModel.status == 1 }
            val list = ArrayList<Comment>(filteredComments)

            viewModel.itemsLiveData.postValue(EmitUiStatus(data = list, isLoading = false))

            viewModel.postLiveData.postValue(it.second)
            // This runs only when data arrived, so a null result leaves currentIndex where it was.
            viewModel.setCurrentIndex(viewModel.currentIndex + 1)
            viewModel.storyListCallback.invoke(list)
        }
    }
}
