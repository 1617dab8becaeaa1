/*
 * Passes only VideoData values on to the wrapped collector, and drops every other emission without
 * error.
 */
package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.app.videoAds.workManager.VideoData

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
internal class VideoLastEventCollector<in T>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (value is VideoData) {
            collector.emit(value as T)
        }
    }
}
