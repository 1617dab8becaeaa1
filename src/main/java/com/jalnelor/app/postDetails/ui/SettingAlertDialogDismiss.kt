/*
 * Invoking this dismisses the alertDialog held by the given PostDetailsActivity.
 */
package com.jalnelor.app.postDetails.ui

internal class SettingAlertDialogDismiss(private val activity: PostDetailsActivity) : () -> Unit {
    override fun invoke() {
        dismissAlertDialog()
    }

    private fun dismissAlertDialog() {
        activity.alertDialog.dismiss()
    }
}
