/*
 * Takes submit-comment status values from a flow and passes each one, with the view model and live
 * data given at construction, to handleSubmitStatusOnMain.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData
import com.jalnelor.app.forum.postDetails.domain.models.SubmitCommentStatusModelRsm
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

private class SubmitCommentCollector(
    private val viewModel: ForumPostDetailsViewModel,
    private val liveData: MutableLiveData<EmitUiStatus<*>>,
) : FlowCollector<SubmitCommentStatusModelRsm> {
    override suspend fun emit(value: SubmitCommentStatusModelRsm) {
        // Handling switches to Dispatchers.Main, so the flow may emit on any dispatcher, and emit
        // suspends until the handling finishes.
        withContext(Dispatchers.Main) {
            handleSubmitStatusOnMain(value, viewModel, liveData)
        }
    }
}
