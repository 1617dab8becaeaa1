package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/** Handles errors while toggling follow state for the ad owner. */
internal class FollowUserErrorHandler {
    /** Invoked on flow error; no-op. */
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(collector: FlowCollector<EmitUiStatus<Boolean>>, error: Throwable) {
    }
}
