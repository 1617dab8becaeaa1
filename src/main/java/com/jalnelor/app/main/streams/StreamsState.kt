package com.jalnelor.app.main.streams

import androidx.compose.runtime.Immutable

@Immutable
data class StreamsState(
    val streams: List<Any>? = null,
    val isLoading:Boolean = false,
    val isRefreshing:Boolean = false,
    val lastKey: String? = null

)
