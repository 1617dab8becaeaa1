/*
 * Shows the error message held in the link IBAN state, then resets that state once the snackbar
 * closes.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import android.app.Activity
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import com.jalnelor.app.R

internal suspend fun showIbanLinkStateSnackbar(
    snackbarHostState: SnackbarHostState,
    activity: Activity,
    model: BuyRequestsViewModel,
    ibanLinkState: State<LinkIbanState>,
) {
    snackbarHostState.showSnackbar(
        // Falls back to the generic error text when the state carries no message
        message = ibanLinkState.value.errorMessage ?: activity.getString(R.string.we_are_sorry_error),
        withDismissAction = false,
        duration = SnackbarDuration.Short,
    )
    // Runs after the message was read into the snackbar, so the reset does not change the text
    // already shown. It is skipped if the coroutine is cancelled mid-display.
    model.resetLinkIbanState()
}
