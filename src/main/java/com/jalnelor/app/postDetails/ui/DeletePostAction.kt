/*
 * Deletes the post through a new event handler, then cancels the activity's alert dialog.
 */
package com.jalnelor.app.postDetails.ui

class DeletePostAction(private val activity: PostDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity
            .EventHandler()
            .deletePost()
        activity
            .alertDialog
            .cancel()
    }
}
