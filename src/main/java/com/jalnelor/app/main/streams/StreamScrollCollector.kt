/*
 * Turns grid layout snapshots into page requests, calling the load callback only when the end of a
 * non-empty list is visible and no load is flagged.
 */
package com.jalnelor.app.main.streams

import androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class StreamScrollCollector(
    private val isLoading: Boolean,
    private val onLoadMore: () -> Unit,
) : FlowCollector<LazyGridLayoutInfo> {
    override suspend fun emit(value: LazyGridLayoutInfo) = handleScrollInfo(value)

    private fun handleScrollInfo(lazyGridLayoutInfo: LazyGridLayoutInfo) {
        val layoutInfo = lazyGridLayoutInfo
        val totalItemsNumber = layoutInfo.totalItemsCount
        val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index

        // With 20 items, this fires only when index 19 is the last visible item; isLoading is the
        // value passed at construction, not a live reading.
        if (totalItemsNumber > 0 && lastVisibleItemIndex == totalItemsNumber - 1 && !isLoading) {
            onLoadMore()
        }
    }
}
