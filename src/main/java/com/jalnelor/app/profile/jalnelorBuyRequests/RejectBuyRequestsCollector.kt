/*
 * Applies each status of rejecting a buy request to rejectState. Then, once hasError is reported
 * as false, it reloads that request through the model with the Reject action.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class RejectBuyRequestsCollector(
    private val model: BuyRequestsViewModel,
    private val buyRequestId: String
) {
    suspend fun collectRejectStatus(status: EmitUiStatus<Boolean>) {

        val flow = model.rejectState

        flow.update {state->
            state.copy(
                loading = status.isLoading,
                errorMessage = if (status.hasError == true) {
                    status.apiErrorMessage
                } else {
                    null
                },
                success = status.hasError == false && status.data == true
            )
        }

        // Only an explicit false triggers the reload. The check ignores data and isLoading, so a
        // false data still reloads, while a null hasError does not.
        if (status.hasError == false)
            model.getBuyRequestById(buyRequestId,Action.Reject)
    }

}
