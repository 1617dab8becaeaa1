/*
 * Forwards each paging snapshot into the view model's sheetVisible flow.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

internal class FetchMessagesCollector(
    private val scope: CoroutineScope,
    private val viewModel: MessagingViewModel
) : FlowCollector<PagingData<ListElement>> {
    override suspend fun emit(value: PagingData<ListElement>) {
        // Throws CancellationException once scope is cancelled, so no snapshot is forwarded
        // afterwards.
        scope.ensureActive()
        viewModel.sheetVisible.emit(value)
    }
}
