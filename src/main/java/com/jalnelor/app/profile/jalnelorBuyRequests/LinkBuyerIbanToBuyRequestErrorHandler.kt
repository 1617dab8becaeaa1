/*
 * On a thrown failure of the buyer IBAN link, flags an error and stops loading, while errorMessage
 * and both linked flags keep their earlier values.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import kotlinx.coroutines.flow.update

internal class LinkBuyerIbanToBuyRequestErrorHandler(
    private val model: BuyRequestsViewModel
) {
    suspend fun handleError() {

        val flow = model.linkIbanState
        flow.update {state->
            state.copy(
                hasError =  true,
                isLoading =  false
            )
        }
    }
}
