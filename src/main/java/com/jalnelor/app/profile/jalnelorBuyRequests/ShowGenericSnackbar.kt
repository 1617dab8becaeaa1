/*
 * Shows the generic error text as a short snackbar with no dismiss button. It changes no view
 * model state, so the caller decides any reset.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import android.app.Activity
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import com.jalnelor.app.R

internal suspend fun showGenericSnackbar(snackbarHostState: SnackbarHostState, activity: Activity) {
    snackbarHostState.showSnackbar(
        message = activity.getString(R.string.we_are_sorry_error),
        withDismissAction = false,
        duration = SnackbarDuration.Short,
    )
}
