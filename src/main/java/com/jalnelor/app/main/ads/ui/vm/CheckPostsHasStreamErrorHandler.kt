/*
 * Ignores any failure from the post-stream check: invoke returns at once without reading either
 * argument, so nothing in the view model changes.
 */
package com.jalnelor.app.main.ads.ui.vm

import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.stream.domain.models.ResBase
import com.jalnelor.stream.domain.models.postsHasStream.ResPostHasStream
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the error case of the flow collected in [AdsViewModel.checkPostsHasStream].
 */
internal class CheckPostsHasStreamErrorHandler {
    /**
     * Takes the collector and the throwable only to match the error-handler shape; both are
     * ignored.
     */
    suspend operator fun invoke(
        @Suppress("UNUSED_PARAMETER") collector: FlowCollector<EmitUiStatus<ResBase<ResPostHasStream>>>,
        @Suppress("UNUSED_PARAMETER") e: Throwable
    ) {
        // no-op
    }
}
