package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.fetchAds.domain.models.SharedPostUrl
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/** Receives the resolved shared-post URL and forwards it to [PostDetailsViewModel.emitStatus]. */
internal class SharedPostUrlCollector(private val model: PostDetailsViewModel) : FlowCollector<EmitUiStatus<SharedPostUrl?>> {
    /** Invoked when a new URL status is emitted; propagates it to the UI. */
    override suspend fun emit(value: EmitUiStatus<SharedPostUrl?>) {
        // postValue hands the value to the main thread. If several arrive before it runs, only the
        // last is delivered.
        model.emitStatus.postValue(value)
    }
}
