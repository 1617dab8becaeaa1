package com.jalnelor.app.profile.jalnelorBuyRequests

import kotlinx.coroutines.flow.FlowCollector

/**
 * Both parameters are unused, so a failed single-item refresh leaves every list unchanged.
 */
@Suppress("UNUSED_PARAMETER")
internal suspend fun handleBuyRequestByIdError(
    collector: FlowCollector<*>,
    e: Throwable
) {
    // Failures while refreshing a single buy request are ignored
}
