package com.jalnelor.app.postDetails.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom flow operator for video data event filtering.
 * Passes on only VideoData values from the flow.
 */
internal class VideoDataEventFlow(
    private val source: Flow<Any>,
) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each collect call collects source again, passing only VideoData values.
        source.collect(VideoDataEventCollector(collector))
    }
}
