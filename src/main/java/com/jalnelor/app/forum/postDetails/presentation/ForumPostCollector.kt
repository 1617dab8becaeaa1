package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData

import com.jalnelor.app.forum.list.domain.models.ForumPost
import com.jalnelor.common.di.base.EmitUiStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector responsible for collecting the flow of
 * [EmitUiStatus] which is typed to contain [ForumPost]
 *
 */

internal class ForumPostCollector(private val liveData: MutableLiveData<EmitUiStatus<ForumPost?>>,
                         private val model: ForumPostDetailsViewModel) : FlowCollector<EmitUiStatus<ForumPost?>> {
    /**
     * Only emissions with data reach liveData, which otherwise keeps the last post.
     */
    override suspend fun emit(value: EmitUiStatus<ForumPost?>) {
        if (value.data != null) {
            liveData.value = value
            model.errorLiveData.value = null
        } else if (!value.isLoading) {
            // Emissions without data raise the error flag once loading has ended.
            model.errorLiveData.value = true
        }
    }
}
