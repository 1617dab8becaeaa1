/*
 * Creates a new contact options dialog on each call, passing the details activity as both
 * constructor arguments.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.postDetails.ui.contact.ContactOptionsDialog

internal class ContactOptionsDialogProvider(private val activity: PostDetailsActivity) : () -> ContactOptionsDialog {
    override fun invoke(): ContactOptionsDialog =
        ContactOptionsDialog(
            activity,
            activity
        )
}
