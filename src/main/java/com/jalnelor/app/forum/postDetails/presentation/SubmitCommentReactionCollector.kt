/*
 * Copies each UI status emitted by a flow directly into the live data, replacing its previous
 * value.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

private class SubmitCommentReactionCollector(
    private val liveData: MutableLiveData<EmitUiStatus<*>>,
) : FlowCollector<EmitUiStatus<*>> {
    override suspend fun emit(value: EmitUiStatus<*>) {
        // Assigning value rather than calling postValue means this collector must run on the main
        // thread.
        liveData.value = value
    }
}
