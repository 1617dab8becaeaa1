/*
 * Flips the post's comments-disabled state through the event handler, using the post id converted
 * to an Int, then dismisses the alert dialog.
 */
package com.jalnelor.app.postDetails.ui

class ToggleCommentsAction(private val activity: PostDetailsActivity) : () -> Unit {
    override fun invoke() {
        // A disabled (true) state sends true; any other state, including null, sends false.
        if (activity.viewModel.commentsDisabled.value == true) {
            activity.viewModel.postId.value?.let {
                activity.EventHandler()
                        .changeCommentsStatus(true, it.toInt())
            }
        } else {
            activity.viewModel.postId.value?.let {
                activity.EventHandler()
                        .changeCommentsStatus(false, it.toInt())
            }
        }
        activity.alertDialog.dismiss()
    }
}
