/*
 * Applies each comment status change on the main thread. The status and message go to the view
 * model's shared updateCommentStatus helper for the given live data, and a status of true also
 * enables comments on the view model.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class OpenCommentsCollector(
    private val model: PostDetailsViewModel,
    private val data: MutableLiveData<Boolean>
) : FlowCollector<ChangeCommentStatus> {
    override suspend fun emit(value: ChangeCommentStatus) {
        emitStatus(value)
    }

    suspend fun emitStatus(status: ChangeCommentStatus) {
        withContext(Dispatchers.Main) {
            PostDetailsViewModel.updateCommentStatus(
                data,
                status.status,
                status.message
            )

            if (status.status == true)
                model.commentsEnabled.setValue(true)
        }
    }
}
