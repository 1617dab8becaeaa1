/*
 * Posts the shared item list, as it stands, to the view model's video list.
 */
package com.jalnelor.app.story.ui.viewmodels

import com.jalnelor.app.story.data.model.StoryItem

class VideoStoryPostVideoStoreSetter(
    private val viewModel: VideoStoryViewModel,
    private val items: ArrayList<StoryItem>,
) {
    fun accept(t: List<Boolean>) {
        viewModel.videoListLiveData.postValue(items)
    }
}
