/*
 * Sends a single status with only isLoading set to true, before any ad result reaches the
 * collector.
 */
package com.jalnelor.app.main.search.ui.vm

import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * General ad loading status
 */
internal suspend fun FlowCollector<EmitUiStatus<AdsReturnParser>>.emitSearchAdLoading() {
    emit(EmitUiStatus(isLoading = true))
}
