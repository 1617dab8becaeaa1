/*
 * Wraps a downstream collector and forwards only values that are VideoData instances at runtime;
 * every other value is dropped without error.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.videoAds.workManager.VideoData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom collector for video data event flows.
 */
internal class VideoDataEventCollector<T : Any>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val shouldEmit = value is VideoData
        if (shouldEmit) {
            collector.emit(value)
        }
    }
}
