/*
 * Handles a failure from the message paging stream by emitting an empty PagingData to
 * sheetVisible, unless it is cancellation.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.paging.PagingData
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class FetchMessagesErrorHandler(
    private val viewModel: MessagingViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<PagingData<ListElement>>,
        error: Throwable
    ) {
        // Cancellation is rethrown so it still propagates; any other error replaces the list with
        // an empty one.
        when (error) {
            is CancellationException -> throw error
            else -> viewModel.sheetVisible.emit(PagingData.empty())
        }
    }
}
