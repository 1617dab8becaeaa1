/*
 * Shows a short buy-request-cancelled message and, after it disappears, resets the link IBAN state
 * rather than the buy request action state.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import android.app.Activity
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.jalnelor.app.R

internal suspend fun showBuyRequestCancelledSnackbar(
    snackbarHostState: SnackbarHostState,
    activity: Activity,
    model: BuyRequestsViewModel,
) {
    snackbarHostState.showSnackbar(
        message = activity.getString(R.string.buy_request_cancelled),
        withDismissAction = false,
        duration = SnackbarDuration.Short,
    )
    // Runs only after showSnackbar returns, and cancellation skips it.
    model.resetLinkIbanState()
}
