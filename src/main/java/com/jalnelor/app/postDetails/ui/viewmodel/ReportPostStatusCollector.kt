/*
 * Lets the report-post flow be collected directly into LiveData.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each `EmitUiStatus<Boolean>` from `reportPost` into [liveData].
 */
internal class ReportPostStatusCollector(
    private val liveData: MutableLiveData<EmitUiStatus<Boolean>>,
) : FlowCollector<EmitUiStatus<Boolean>> {
    override suspend fun emit(value: EmitUiStatus<Boolean>) {
        // Setting value must happen on the main thread, so this flow has to be collected there.
        liveData.value = value
    }
}
