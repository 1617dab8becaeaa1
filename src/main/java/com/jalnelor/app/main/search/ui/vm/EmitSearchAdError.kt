/*
 * Emits one error status, built from the given cause, into the ad status flow that this collector
 * feeds.
 */
package com.jalnelor.app.main.search.ui.vm

import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<EmitUiStatus<AdsReturnParser>>.emitSearchAdError(
    cause: Throwable
) {
    emit(
        EmitUiStatus.fromThrowable(cause)
    )
}
