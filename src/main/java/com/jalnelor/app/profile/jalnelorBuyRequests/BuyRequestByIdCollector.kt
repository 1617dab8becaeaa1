/*
 * Collects the result of fetching one buy request and writes the fetched item over the entry with
 * the same id in the view model's lists. The action that started the refresh decides which lists
 * are patched. Accept and reject patch the recent and incoming lists, while pay, approve item and
 * cancel patch the recent and outgoing lists. Statuses that carry an error or no data are dropped,
 * so the lists keep their old entries.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import com.jalnelor.app.profile.jalnelorBuyRequests.data.dto.BuyRequestsListTypeInfo
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * A Flow collector that handles updates for a single Buy Request by its ID
 */
internal class BuyRequestByIdCollector(
    private val action: Action,
    private val model: BuyRequestsViewModel,
    private val id: String,
) : FlowCollector<EmitUiStatus<BuyRequestsListTypeInfo>> {

    override suspend fun emit(value: EmitUiStatus<BuyRequestsListTypeInfo>) {
        handleBuyRequestStatus(model, value)
    }

    private suspend fun handleBuyRequestStatus(
        model: BuyRequestsViewModel,
        status: EmitUiStatus<BuyRequestsListTypeInfo>
    ) {
        // Loading and failed statuses change nothing. Only a status with hasError exactly false
        // and non-null data patches any list.
        if (status.hasError == false && status.data != null) {
            when (action) {
                is Action.Accept, is Action.Reject -> handleAcceptOrReject(model, status)
                is Action.Pay, Action.ApproveItem, Action.Cancel -> handleOtherActions(model, status)
            }
        }
    }

    private fun handleAcceptOrReject(
        model: BuyRequestsViewModel,
        status: EmitUiStatus<BuyRequestsListTypeInfo>
    ) {
        model.recentState.update { buyRequestState ->
            val list = buyRequestState.list.toMutableList()
            // indexOfFirst returns -1 when the id is absent. The copied list is then stored back
            // unchanged and nothing is appended, so a refresh never adds an item.
            val index = list.indexOfFirst { it.id == id }
            if (index != -1) {
                // The cast holds because handleBuyRequestStatus has already checked that data is
                // non-null.
                list[index] = status.data as BuyRequestsListTypeInfo
            }
            buyRequestState.copy(list = list)
        }

        model.incomingBuyRequestsState.update { buyRequestState ->
            val list = buyRequestState.list.toMutableList()
            val index = list.indexOfFirst { it.id == id }
            if (index != -1) {
                list[index] = status.data as BuyRequestsListTypeInfo
            }
            buyRequestState.copy(list = list)
        }
    }

    /**
     * Uses the same replace-by-id step as above, here on the recent and outgoing lists. An item
     * missing from either list stays missing from that list.
     */
    private fun handleOtherActions(
        model: BuyRequestsViewModel,
        status: EmitUiStatus<BuyRequestsListTypeInfo>
    ) {
        model.recentState.update { buyRequestState ->
            val list = buyRequestState.list.toMutableList()
            val index = list.indexOfFirst { it.id == id }
            if (index != -1) {
                list[index] = status.data as BuyRequestsListTypeInfo
            }
            buyRequestState.copy(list = list)
        }

        model.outgoingState.update { buyRequestState ->
            val list = buyRequestState.list.toMutableList()
            val index = list.indexOfFirst { it.id == id }
            if (index != -1) {
                list[index] = status.data as BuyRequestsListTypeInfo
            }
            buyRequestState.copy(list = list)
        }
    }
}
