/*
 * Records a thrown failure of the outgoing list load. Loading stops and the error becomes the
 * throwable's message, or "Unknown error" when it has none, while the list and paging stay as they
 * were.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import kotlinx.coroutines.flow.update

internal class GetOutgoingBuyRequestsErrorHandler(
    private val model: BuyRequestsViewModel
) {
    suspend fun handleError(error: Throwable) {
        val flow = model.outgoingState
        flow.update { state ->
            state.copy(
                loading = false,
                error = error.message ?: "Unknown error"
            )
        }
    }
}
