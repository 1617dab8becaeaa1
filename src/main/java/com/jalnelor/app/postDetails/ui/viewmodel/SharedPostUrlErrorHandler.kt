package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.fetchAds.domain.models.SharedPostUrl
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/** Receives failures while resolving the post share URL and emits error UI status. */
internal class SharedPostUrlErrorHandler(
    private val model: PostDetailsViewModel
) {
    /** Invoked on flow error; publishes an error [EmitUiStatus] for the shared-post event. */
    suspend operator fun invoke(collector: FlowCollector<EmitUiStatus<SharedPostUrl?>>, error: Throwable) {
        // The collector argument is not used. postValue can be called from any thread and sends
        // the error only to emitStatus.
        model.emitStatus.postValue(EmitUiStatus.fromThrowable(error))
    }
}
