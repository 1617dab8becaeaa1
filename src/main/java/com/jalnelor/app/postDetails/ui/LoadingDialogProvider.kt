/*
 * Creates a new loading dialog for the details activity, passing false as its second argument.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.common.utils.LoadingDialog

internal class LoadingDialogProvider(private val activity: PostDetailsActivity) : () -> LoadingDialog {
    override fun invoke(): LoadingDialog = LoadingDialog(activity, false)
}
