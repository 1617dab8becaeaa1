package com.jalnelor.app.postDetails.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom flow operator for boolean event filtering
 * Passes on only Boolean values from the flow
 */
internal class BooleanEventFlow(
    private val source: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collect call collects source again, with the filter applied in place.
        source.collect(BooleanEventCollector(collector))
    }
}
