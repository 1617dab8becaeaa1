package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData

import com.jalnelor.app.forum.postDetails.domain.models.CommentsBaseRsm
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * FlowCollector responsible for collecting the flow of
 * [EmitUiStatus] which is typed to contain [CommentsBaseRsm]
 * This would contain the pagination info and the list of comments
 */

internal class CommentsCollector(private val model: ForumPostDetailsViewModel,
                        private val liveData: MutableLiveData<EmitUiStatus<CommentsBaseRsm?>>) : FlowCollector<EmitUiStatus<CommentsBaseRsm?>> {
    override suspend fun emit(value: EmitUiStatus<CommentsBaseRsm?>) {
        // postValue queues its update to the main thread even here. Observers see it after this
        // block, and repeated posts before dispatch keep only the last value.
        withContext(Dispatchers.Main) {
            // When there is no page info, comments and commentSubmitted keep their previous
            // values.
            value.data?.pageInfo?.let {
                model.comments.postValue(it)
                // A null hasNextPage is treated as false.
                model.commentSubmitted.postValue(it.hasNextPage == true)
            }
            // True only while the request runs, so a completed page (empty, null or failed) sets
            // loading to false.
            model.loading.postValue(value.isLoading)
            liveData.postValue(value)
        }
    }
}
