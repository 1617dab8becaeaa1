/*
 * Transforms each PagingData snapshot by mapping its elements with mapTransform() and adding
 * separators from separatorGenerator, then emits the result downstream.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class PagingDataMapCollector(
    private val collector: FlowCollector<PagingData<ListElement>>,
    private val scope: CoroutineScope,
    private val viewModel: MessagingViewModel
) : FlowCollector<PagingData<ListElement>> {
    override suspend fun emit(value: PagingData<ListElement>) {
        // Throws CancellationException if scope is cancelled, before any transformation.
        scope.ensureActive()

        // Mapping comes first, so the separator generator receives already mapped elements.
        val mapped = value
            .map(mapTransform())
            .insertSeparators(generator = separatorGenerator(scope, viewModel))

        collector.emit(mapped)
    }
}
