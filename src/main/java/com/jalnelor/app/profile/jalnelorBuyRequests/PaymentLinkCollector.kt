/*
 * Collects the status of a payment link request and maps it onto the view model's payment link
 * state. It stores the link on success, the API error message on failure, and a fixed text
 * otherwise. Every branch passes the status's loading flag through.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PaymentLinkCollector(
    private val model: BuyRequestsViewModel,
) : FlowCollector<EmitUiStatus<String>> {
    override suspend fun emit(value: EmitUiStatus<String>) {
        handlePaymentLinkStatus(model, value)
    }

    private suspend fun handlePaymentLinkStatus(
        model: BuyRequestsViewModel,
        status: EmitUiStatus<String>
    ) {
        when {
            // Success needs hasError to be false and a non-null link. errorMessage is not reset
            // here, so any earlier error text stays in the state.
            status.hasError == false && status.data != null -> {
                model.paymentLinkState.update {
                    it.copy(
                        loading = status.isLoading,
                        success = true,
                        paymentLink = status.data,
                    )
                }
            }
            // An explicit error stores the API message and clears success, but keeps any earlier
            // payment link.
            status.hasError == true -> {
                model.paymentLinkState.update {
                    it.copy(
                        loading = status.isLoading,
                        errorMessage = status.apiErrorMessage,
                        success = false,
                    )
                }
            }
            else -> model.paymentLinkState.update {
                // Any status that is neither a clean success nor an explicit error gets the fixed
                // unknown-error text. Examples are a null hasError or a missing link.
                it.copy(
                    loading = status.isLoading,
                    errorMessage = "Unknown error occurred",
                    success = false,
                )
            }
        }
    }
}
