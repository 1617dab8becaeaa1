/*
 * Mirrors each status of linking the seller IBAN into linkIbanState. The buyer link also writes
 * that state, so the loading and error fields show whichever link ran last.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.update

internal class LinkSellerIbanToBuyRequestCollector(
    private val model: BuyRequestsViewModel
) {
    suspend fun collectLinkSellerIbanStatus(status: EmitUiStatus<Boolean>) {
        val flow = model.linkIbanState

        // sellerIbanLinked needs hasError to be exactly false and data to be true, so hasError
        // null with data true gives false. buyerIbanLinked is left as it was.
        flow.update {state->
            state.copy(
                isLoading = status.isLoading ,
                hasError = status.hasError == true,
                sellerIbanLinked = status.hasError == false && status.data == true,
                errorMessage = if (status.hasError == true) {
                    status.apiErrorMessage
                } else {
                    null
                }
            )
        }

    }

}
