package com.jalnelor.app.profile.jalnelorBuyRequests

import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListDto
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class GetOutgoingBuyRequestsCollector(
    private val model: BuyRequestsViewModel,
    private val page: Int
) {
    suspend fun collectOutgoingStatus(status: EmitUiStatus<BuyRequestsListDto>) {
        val flow = model.outgoingState
        // nextPage is page + 1 only when pageInfo reports hasNextPage, else null; a loading status
        // keeps the paging of the pages shown. A null hasError clears the error the same way false
        // does.
        flow.update { state ->
            state.copy(
                loading = status.isLoading,
                list = when {
                    // an empty page keeps the list already shown
                    status.data?.buyRequestsListTypeInfo?.isEmpty() == true -> state.list

                    // Page 1 replaces the list and later pages append, so 20 shown plus a page of
                    // 20 gives 40.
                    page == 1 -> status.data?.buyRequestsListTypeInfo.orEmpty()
                    else      -> state.list + status.data?.buyRequestsListTypeInfo.orEmpty()
                },
                pageInfoDto = if (status.isLoading) state.pageInfoDto else status.data?.pageInfo,
                currentPage = page,
                nextPage = if (status.isLoading) state.nextPage else if (status.data?.pageInfo?.hasNextPage == true) page + 1 else null,
                listType = ListType.OUTGOING,
                error = if (status.hasError == true) {
                    status.apiErrorMessage
                } else {
                    null
                }
            )
        }
    }
}
