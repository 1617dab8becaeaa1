/*
 * Handles a failed comment load by printing the stack trace, posting an items status with loading
 * cleared and no data, and posting false to the post flag.
 */
package com.jalnelor.app.story.ui.viewmodels

import com.jalnelor.app.postDetails.data.models.Comment
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

class VideoStoryLoadCommentsCatch(
    private val viewModel: VideoStoryViewModel,
) {
    suspend fun handle(
        collector: FlowCollector<EmitUiStatus<Pair<ArrayList<Comment>, Boolean>>>,
        e: Throwable,
    ) {
        e.printStackTrace()
        viewModel.itemsLiveData.postValue(EmitUiStatus(isLoading = false))
        viewModel.postLiveData.postValue(false)
    }
}
