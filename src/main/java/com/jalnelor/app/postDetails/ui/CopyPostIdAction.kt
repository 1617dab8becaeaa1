/*
 * Copies the current post id to the clipboard under the label "postId" and confirms with a
 * snackbar.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.common.utils.copyToClipboard
import com.jalnelor.app.R
import com.jalnelor.common.utils.showSnackbar

class CopyPostIdAction(private val activity: PostDetailsActivity) : () -> Unit {
    override fun invoke() {
        // Does nothing while no post id is loaded.
        activity.viewModel.postId.value?.let {
            // The snackbar shows only when copyToClipboard returns true.
            if (activity.copyToClipboard(
                    "postId",
                    it
                )
            ) {
                activity.showSnackbar(activity.getString(
                        R.string.ac_post_details_id_copied
                    )
                )
            }
        }

    }
}
