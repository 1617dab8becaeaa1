/*
 * Mirrors each status of linking the buyer IBAN into linkIbanState. The seller link also writes
 * that state, so the loading and error fields show whichever link ran last.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class LinkBuyerIbanToBuyRequestCollector(
    private val model: BuyRequestsViewModel
) {
    suspend fun collectLinkBuyerIbanStatus(status: EmitUiStatus<Boolean>) {


        val flow = model.linkIbanState

        // buyerIbanLinked needs hasError to be exactly false and data to be true, so hasError null
        // with data true gives false. sellerIbanLinked is left as it was.
        flow.update {state->
            state.copy(
                isLoading = status.isLoading ,
                hasError = status.hasError == true,
                buyerIbanLinked = status.hasError == false && status.data == true,
                errorMessage = if (status.hasError == true) {
                    status.apiErrorMessage
                } else {
                    null
                }
            )
        }

    }

}
