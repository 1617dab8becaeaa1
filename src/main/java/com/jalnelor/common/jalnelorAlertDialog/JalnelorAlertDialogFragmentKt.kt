/*
 * Shows a JalnelorAlertDialogFragment from a fragment or an activity, with one shared set of
 * parameters and defaults. The fragment variant forwards everything to its hosting activity. The
 * dialog therefore goes into the activity's supportFragmentManager, and a detached fragment gets
 * null. The activity variant builds the dialog, attaches the action, cancel and dismiss callbacks,
 * and shows it under the tag.
 */
package com.jalnelor.common.jalnelorAlertDialog

import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalnelor.common.R as GeneralR
import com.jalnelor.common.utils.reportException

fun Fragment.showInFragment(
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
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    tag: String = "JalnelorAlertDialog"
): JalnelorAlertDialogFragment? {
    return activity?.showInActivity(
        title = title,
        message = message,
        actionText = actionText,
        closeText = closeText,
        showCancel = showCancel,
        alertType = alertType,
        actionBtnTintColor = actionBtnTintColor,
        action = action,
        cancel = cancel,
        onDismissAction = onDismissAction,
        cancelable = cancelable,
        canceledOnTouchOutside = canceledOnTouchOutside,
        tag = tag
    )
}

fun FragmentActivity.showInActivity(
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
    cancelable: Boolean = true,
    canceledOnTouchOutside: Boolean = true,
    tag: String = "JalnelorAlertDialog"
): JalnelorAlertDialogFragment? {
    // No dialog is created for an activity that is going away, and callers get null, the same as
    // for a failed show.
    if (isFinishing || isDestroyed) return null
    // Reuse the dialog already shown under this tag
    val existing = supportFragmentManager.findFragmentByTag(tag) as? JalnelorAlertDialogFragment
    // A dialog already added under this tag is returned as it is, so the new title, message and
    // callbacks are dropped. With the default tag, two calls in a row show one dialog.
    if (existing != null && existing.isAdded) {
        return existing
    }
    val dialog = JalnelorAlertDialogFragment.newInstance(
        title = title,
        message = message,
        actionText = actionText,
        closeText = closeText,
        // The action button always shows, so the action a caller passes can run; showCancel does
        // not hide it.
        hasAction = true,
        alertType = alertType,
        actionBtnTintColor = actionBtnTintColor,
        cancelable = cancelable,
        canceledOnTouchOutside = canceledOnTouchOutside
    )
        .setOnActionCallback(action)
        .setOnCancelCallback(cancel)
        .setOnDismissCallback(onDismissAction)

    // show can throw, for example IllegalStateException once the activity has saved its state. The
    // error is reported, and null tells the caller that nothing was shown.
    return try {
        dialog.show(supportFragmentManager, tag)
        dialog
    } catch (exception: Exception) {
        exception.reportException()
        null
    }
}
