/*
 * Collects the status stream of an accept call for one buy request and mirrors its loading, error
 * and success into the view model's accept state. Once a status arrives whose error flag is
 * exactly false, it asks the view model to reload that request with the accept action, so the
 * lists pick up its new data.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AcceptBuyRequestsCollector(
    private val model: BuyRequestsViewModel,
    private val id: String
) : FlowCollector<EmitUiStatus<Boolean>> {
    override suspend fun emit(value: EmitUiStatus<Boolean>) {
        handleAcceptStatus(model, value, id)
    }

    private suspend fun handleAcceptStatus(
        model: BuyRequestsViewModel,
        status: EmitUiStatus<Boolean>,
        id: String
    ) {
        // The error message is kept only when hasError is true. Success needs hasError to be
        // exactly false and data to be exactly true, so a null hasError clears both.
        model.acceptState.update {
            it.copy(
                loading = status.isLoading,
                errorMessage = if (status.hasError == true) status.apiErrorMessage else null,
                success = status.hasError == false && status.data == true
            )
        }

        when {
            // Only an explicit false starts the reload. A null or true hasError skips it.
            status.hasError == false -> {
                model.incomingBuyRequestsState.value.list.find { it.id == id }
                model.getBuyRequestById(id, Action.Accept)
            }
        }
    }
}
