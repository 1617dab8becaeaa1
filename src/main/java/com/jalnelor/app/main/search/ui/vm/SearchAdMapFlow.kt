/*
 * Acts as a cold flow: each collect runs the source through a new SearchAdMapCollector, so every
 * source status reaches the caller with isLoading false.
 */
package com.jalnelor.app.main.search.ui.vm

import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchAdMapFlow(
    private val source: Flow<EmitUiStatus<AdsReturnParser>>
) : Flow<EmitUiStatus<AdsReturnParser>> {
    override suspend fun collect(collector: FlowCollector<EmitUiStatus<AdsReturnParser>>) {
        source.collect(SearchAdMapCollector(collector))
    }
}
