/*
 * Reports a failed post-stream check by setting an error status on the LiveData; the collector
 * argument is unused, so nothing goes downstream.
 */
package com.jalnelor.app.main.search.ui.vm

import androidx.lifecycle.MutableLiveData
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.stream.domain.models.ResBase
import com.jalnelor.stream.domain.models.postsHasStream.ResPostHasStream
import kotlinx.coroutines.flow.FlowCollector

//checkPostHasStream error handler
class CheckPostsHasStreamErrorHandler(
    private val liveData: MutableLiveData<EmitUiStatus<ResBase<ResPostHasStream>>>
) {
    suspend operator fun invoke(
        collector: FlowCollector<EmitUiStatus<ResBase<ResPostHasStream>>>,
        error: Throwable
    ) {
        // fromThrowable builds the status from the error, and it replaces whatever status the
        // LiveData held.
        liveData.value = EmitUiStatus.fromThrowable(error)
    }
}
