/*
 * Streams a page of this story's comments into itemsLiveData, posting a loading status before the
 * request starts.
 */
package com.jalnelor.app.story.ui.viewmodels

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

suspend fun VideoStoryViewModel.loadComments(page: Int, sortKey: String) {
    itemsLiveData.value = EmitUiStatus.loading()
    postDetailsRepository
        .getComments(page, storyPostId, sortKey)
        .catch {
            itemsLiveData.value = EmitUiStatus.loadDataFailed("")
        }
        .collectLatest {
            // collectLatest cancels handling of an older emission as soon as a newer one arrives.
            itemsLiveData.value = it
        }
}
