/*
 * On a failure of the recent list load, only loading stops; the list and error message keep their
 * values.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

internal class GetRecentBuyRequestsListErrorHandler(
    private val model: BuyRequestsViewModel
) {
    suspend fun handleError() {

        val flow = model.recentState
        flow.value = flow.value.copy(
            loading = false
        )
    }
}
