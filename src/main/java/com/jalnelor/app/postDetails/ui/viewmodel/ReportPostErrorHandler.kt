package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalnelor.common.di.base.EmitUiStatus

/** Catch-side of the report-post flow — emits the throwable in LiveData. */
internal class ReportPostErrorHandler(
    private val liveData: MutableLiveData<EmitUiStatus<Boolean>>,
) {
    fun handle(error: Throwable) {
        // Must run on the main thread; the failure becomes a status instead of propagating.
        liveData.value = EmitUiStatus.fromThrowable(error)
    }
}
