/*
 * Copies each status of the recent buy-requests load into recentState, replacing the whole list
 * every time with no paging.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListTypeInfo
import com.jalnelor.common.di.base.EmitUiStatus

internal class GetRecentBuyRequestsListCollector(
    private val model: BuyRequestsViewModel
) {
    suspend fun collectRecentStatus(status: EmitUiStatus<List<BuyRequestsListTypeInfo>>)
    {
        val flow = model.recentState
        // A null data, as while loading, empties the list. An error message is kept only when
        // hasError is exactly true.
        flow.value = flow.value.copy(
            loading = status.isLoading,
            list = status.data ?: emptyList(),
            listType = ListType.RECENT,
            error = if (status.hasError == true) {
                status.apiErrorMessage
            } else {
                null
            }
        )
    }

}
