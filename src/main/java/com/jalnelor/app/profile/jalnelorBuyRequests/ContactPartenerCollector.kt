/*
 * Collects the status of a request for a contact link and maps it onto the view model's contact
 * state. It stores the link on success, the API error message on failure, and a fixed text in
 * every other case.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ContactPartenerCollector(
    private val model: BuyRequestsViewModel,
) : FlowCollector<EmitUiStatus<String>> {
    override suspend fun emit(value: EmitUiStatus<String>) {
        handleContactStatus(model, value)
    }

    private suspend fun handleContactStatus(
        model: BuyRequestsViewModel,
        status: EmitUiStatus<String>
    ) {
        when {
            // Success needs hasError to be false and a non-null link. errorMessage is left
            // untouched here, so any earlier error text stays in the state.
            status.hasError == false && status.data != null -> {
                model.contactState.update {
                    it.copy(
                        loading = false,
                        success = true,
                        contactLink = status.data,
                    )
                }
            }

            status.hasError == true -> {
                model.contactState.update {
                    it.copy(
                        loading = false,
                        errorMessage = status.apiErrorMessage,
                        success = false,
                    )
                }
            }

            else -> model.contactState.update {
                // Every other status lands here with the fixed unknown-error text and the status's
                // own loading flag. This includes hasError false with null data, or a null
                // hasError.
                it.copy(
                    loading = status.isLoading,
                    errorMessage = "Unknown error occurred",
                    success = false,
                )
            }
        }
    }
}
