/*
 * Wraps a source flow so each collector receives only VideoData emissions, filtered by
 * VideoLastEventCollector.
 */
package com.jalnelor.app.forum.postDetails.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
private class VideoLastEventFlow<T>(
    private val source: Flow<T>,
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect(VideoLastEventCollector(collector) as FlowCollector<T>)
    }
}
