package com.jalnelor.stream.ui

import androidx.compose.runtime.Immutable

@Immutable
data class StreamsListState(
    val streams: List<Any> = emptyList(),
    val lastKey: String? = null)
