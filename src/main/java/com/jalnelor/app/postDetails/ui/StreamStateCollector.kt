/*
 * Collects stream states and, when the state reports that the user has an open stream that was
 * found, marks the fragment for refresh and records that stream's id as the last viewed post.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.jalnelor.app.postDetails.ui

import com.jalnelor.stream.ui.GlobalStreamState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector for handling stream state changes
 */
internal class StreamStateCollector(
    private val fragment: PostsItemDetailsFragment,
) : FlowCollector<GlobalStreamState> {
    override suspend fun emit(value: GlobalStreamState) {
        handleStreamState(value)
    }

    /**
     * Handle stream state when an open stream was found
     */
    private fun handleStreamState(streamState: GlobalStreamState) {
        val streamStatus = streamState.userHasOpenStream ?: return
        if (!streamStatus.found) {
            return
        }
        fragment.setNeedsRefresh(true)
        // A missing stream records id 0.
        fragment.setLastViewedPostId(streamStatus.stream?.id ?: 0)
    }
}
