/*
 * Marks the incoming list as no longer loading and stores the exception's message as its error, or
 * a fixed fallback when the message is null. The list itself is left as it was.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import kotlinx.coroutines.flow.update

/**
 * Handles errors when fetching incoming buy requests
 */
internal suspend fun handleIncomingBuyRequestsError(
    model: BuyRequestsViewModel,
    exception: Throwable
) {
    model.incomingBuyRequestsState.update { currentState ->
        currentState.copy(
            loading = false,
            error = exception.message ?: "Unknown error"
        )
    }
}
