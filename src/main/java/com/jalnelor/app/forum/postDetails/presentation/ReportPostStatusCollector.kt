/*
 * Collects post report statuses from a flow and posts each one into the given LiveData, so the
 * flow may emit from any thread.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.MutableLiveData
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ReportPostStatusCollector(
    private val data: MutableLiveData<EmitUiStatus<Boolean>>
) : FlowCollector<EmitUiStatus<Boolean>> {

    private suspend fun publishStatus(
        it: EmitUiStatus<Boolean>
    ) {
        // Values posted several times before the main thread runs may reach observers only as the
        // latest one.
        data.postValue(it)
    }

    override suspend fun emit(value: EmitUiStatus<Boolean>) = publishStatus(value)
}
