/*
 * Wraps a PagingData flow so each collector receives snapshots passed through
 * PagingDataMapCollector with the given scope and view model; every collect call starts a new
 * collection of source.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PagingDataMapFlow(
    private val source: Flow<PagingData<ListElement>>,
    private val scope: CoroutineScope,
    private val viewModel: MessagingViewModel
) : Flow<PagingData<ListElement>> {
    override suspend fun collect(collector: FlowCollector<PagingData<ListElement>>) {
        source.collect(PagingDataMapCollector(collector, scope, viewModel))
    }
}
