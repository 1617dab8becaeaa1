/*
 * Holds an immutable list of loaded streams with a nullable lastKey, empty by default.
 */
package com.jalnelor.stream.ui

import androidx.compose.runtime.Immutable
import com.jalnelor.stream.domain.models.Stream

@Immutable
data class StreamsListState(
    val streams: List<Stream> = emptyList(),
    val lastKey: String? = null)
