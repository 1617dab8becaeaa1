/*
 * Collects the status stream of a cancel call for one buy request and copies each status into the
 * view model's cancel state. A status whose hasError is exactly false triggers a reload of that
 * request with the cancel action, which patches the recent and outgoing lists.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CancelBuyRequestsCollector(
    private val model: BuyRequestsViewModel,
    private val id: String
) : FlowCollector<EmitUiStatus<Boolean>> {
    override suspend fun emit(value: EmitUiStatus<Boolean>) {
        handleCancelStatus(model, value, id)
    }

    private suspend fun handleCancelStatus(
        model: BuyRequestsViewModel,
        status: EmitUiStatus<Boolean>,
        id: String
    ) {
        // The error text is kept only when hasError is true, and is cleared otherwise.
        model.cancelState.update {
            it.copy(
                loading = status.isLoading,
                errorMessage = if (status.hasError == true) status.apiErrorMessage else null,
                success = status.hasError == false && status.data == true
            )

        }
        when {
            status.hasError == false -> {
                model.getBuyRequestById(id, Action.Cancel)
            }
        }
    }
}
