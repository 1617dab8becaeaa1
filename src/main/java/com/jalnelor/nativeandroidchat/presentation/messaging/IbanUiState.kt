package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.compose.runtime.Immutable
import com.jalnelor.nativeandroidchat.domain.model.iban.UserIban

/**
 * Immutable UI state for IBAN flow screens.
 *
 * @property userIbanList List of saved IBANs (default: empty)
 * @property isLoading Loading indicator state (default: false)
 * @property hasError Error flag (default: false)
 * @property errorMessage Error message to display (default: null)
 * @property errorId Error string resource ID (default: null)
 */
@Immutable
data class IbanUiState(
    val userIbanList: ArrayList<UserIban> = arrayListOf(),
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val errorMessage: String? = null,
    val errorId :Int? = null
)
