/*
 * Builds a JalnelorAlertDialog on the fragment's hosting activity and shows it at once, returning
 * the dialog, or null when the fragment is detached.
 */
package com.jalnelor.common.jalnelorAlertDialog

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.jalnelor.common.R as GeneralR

fun Fragment.createAlertDialog(
    title: String,
    message: String,
    actionText: String = getString(GeneralR.string.P),
    closeText: String = getString(GeneralR.string.e),
    showCancel: Boolean = false,
    alertType: ALERT_TYPE = ALERT_TYPE.NORMAL,
    @ColorRes actionBtnTintColor: Int = GeneralR.color.d,
    action: () -> Unit = {},
    cancel: () -> Unit = {},
    onDismissAction: () -> Unit = {},
    cancelable: Boolean = false,
    canceledOnTouchOutside: Boolean = false
): JalnelorAlertDialog? {
    // A detached fragment has no activity to host the dialog, so nothing is built.
    val activityContext = activity ?: return null
    // cancelable and canceledOnTouchOutside default to false here, the opposite of the defaults in
    // showInFragment and showInActivity.
    return JalnelorAlertDialog(
        activity = activityContext,
        cancelable = cancelable,
        canceledOnTouchOutside = canceledOnTouchOutside
    ).apply {
        showAlert(
            title = title,
            message = message,
            actionText = actionText,
            closeText = closeText,
            // The action button always shows, so the action a caller passes can run.
            hasAction = true,
            alertType = alertType,
            actionBtnTintColor = actionBtnTintColor,
            action = action,
            cancel = cancel,
            onDismissAction = onDismissAction
        )
    }
}
