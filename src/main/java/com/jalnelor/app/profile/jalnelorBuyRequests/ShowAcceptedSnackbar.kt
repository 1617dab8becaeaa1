/*
 * Shows a short accepted-request message, then resets the view model's buy request action state
 * once the snackbar has gone.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import android.app.Activity
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.jalnelor.app.R

internal suspend fun showAcceptedSnackbar(
    snackbarHostState: SnackbarHostState,
    activity: Activity,
    model: BuyRequestsViewModel,
) {
    snackbarHostState.showSnackbar(
        message = activity.getString(R.string.you_have_accepted_this_buy_request),
        withDismissAction = false,
        duration = SnackbarDuration.Short,
    )
    // Skipped if the coroutine is cancelled while the snackbar shows.
    model.resetBuyRequestActionState()
}
