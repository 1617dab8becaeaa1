/*
 * Supplies an IBAN flow view model built with null dependencies, whose list loading only fills the
 * UI state with fixed sample entries.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.ibanUi

import com.jalnelor.nativeandroidchat.domain.model.iban.UserIban
import com.jalnelor.nativeandroidchat.presentation.messaging.IBanFlowViewModel
import com.jalnelor.nativeandroidchat.presentation.messaging.IbanUiState

class PreviewFakeIbanFlowViewModel : IBanFlowViewModel(null, null) {
    /**
     * Overrides the base loading so no dependency is touched; the state then holds exactly two
     * named entries.
     */
    override fun loadSavedIbanList() {
        _uiState.value = IbanUiState(
            userIbanList = arrayListOf(
                UserIban(
                    "SA1234567890123456789012",
                    "Personal Account"
                ),
                UserIban(
                    "SA9876543210987654321098",
                    "Business Account"
                )
            )
        )
    }
}
