package com.jalnelor.app.profile.jalnelorBuyRequests

import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListDto
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * A Flow collector that handles incoming Buy Requests data and errors
 */
internal class IncomingBuyRequestsCollector(
    private val model: BuyRequestsViewModel,
    private val page: Int,
) : FlowCollector<EmitUiStatus<BuyRequestsListDto>> {

    override suspend fun emit(value: EmitUiStatus<BuyRequestsListDto>) {
        handleIncomingStatus(model, value, page)
    }

    private suspend fun handleIncomingStatus(
        model: BuyRequestsViewModel,
        status: EmitUiStatus<BuyRequestsListDto>,
        page: Int,
    ) {
        model.incomingBuyRequestsState.update {
            // Page 1 replaces the list and later pages append to it. For example, 10 shown items
            // plus 5 from page 2 give 15.
            val newList = when {
                // This is checked before page 1, so an empty response keeps the shown items even
                // on a refresh.
                status.data?.buyRequestsListTypeInfo?.isEmpty() == true ->
                    it.list

                // Null data on page 1, such as a loading status, gives an empty list.
                page == 1 ->
                    status.data?.buyRequestsListTypeInfo.orEmpty()

                else ->
                    it.list + (status.data?.buyRequestsListTypeInfo ?: emptyList())

            }
            it.copy(
                loading = status.isLoading,
                list = newList,
                // A loading status keeps the paging of the pages shown, so while the next page
                // loads the list shows its loading item and not the end-of-list footer.
                pageInfoDto = if (status.isLoading) it.pageInfoDto else status.data?.pageInfo,
                currentPage = page,
                nextPage = if (status.isLoading) it.nextPage else if (status.data?.pageInfo?.hasNextPage == true) page + 1 else null,
                listType = ListType.INCOMING,
                error = if (status.hasError == true) status.apiErrorMessage else null
            )
        }
    }
}
