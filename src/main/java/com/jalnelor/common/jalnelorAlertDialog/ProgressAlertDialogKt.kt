/*
 * Creates a ProgressDialogFragment, attaches the cancel action when one is given, shows it in this
 * fragment's child manager under a fixed tag, and returns it for later progress updates and
 * dismissal.
 */
package com.jalnelor.common.jalnelorAlertDialog

import androidx.fragment.app.Fragment

fun Fragment.showProgressDialog(
    title: String,
    message: String,
    showCancel: Boolean,
    cancelable: Boolean,
    cancelAction: (() -> Unit)?,
): ProgressDialogFragment {

    val progressDialog: ProgressDialogFragment = ProgressDialogFragment.newInstance(
        title = title,
        message = message,
        showCancel = showCancel,
        cancelable = cancelable
    )

    cancelAction?.let {
        progressDialog.setCancelAction(it)
    }

    progressDialog.show(childFragmentManager, "ProgressDialogFragment")

    return progressDialog
}
