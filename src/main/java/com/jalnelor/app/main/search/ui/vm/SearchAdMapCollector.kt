/*
 * Wraps a downstream ad collector so that statuses pass through with the loading flag cleared.
 */
package com.jalnelor.app.main.search.ui.vm

import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-emits each status as not loading, keeping its data.
 */
class SearchAdMapCollector(private val collector: FlowCollector<EmitUiStatus<AdsReturnParser>>) : FlowCollector<EmitUiStatus<AdsReturnParser>> {
    override suspend fun emit(value: EmitUiStatus<AdsReturnParser>) {
        // Only data is carried over, and any other field of the incoming status takes the
        // constructor default.
        collector.emit(EmitUiStatus(isLoading = false, data = value.data))
    }
}
