/*
 * Immutable Compose UI state for the streams screen: the loaded streams, loading and refreshing
 * flags, and a nullable lastKey.
 */
package com.jalnelor.app.main.streams

import androidx.compose.runtime.Immutable
import com.jalnelor.stream.domain.models.Stream

@Immutable
data class StreamsState(
    val streams: List<Stream>? = null,
    val isLoading:Boolean = false,
    val isRefreshing:Boolean = false,
    val lastKey: String? = null

)
