/*
 * Handles the outcome of a comment report: hides the loading dialog, then either removes the
 * reported comment or shows the error.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.api.APIError
import com.jalnelor.app.R
import com.jalnelor.common.utils.showSnackbar

class ReportCommentResultCallback(private val activity: PostDetailsActivity, private val position: Int) : Function2<Boolean, APIError?, Unit> {
    override fun invoke(success: Boolean, e: APIError?) {
        activity.apply {
            loadingDialog.dismiss()
            if (success) {
                activity.showSnackbar(getString(R.string.dg_report_post_sent_successfully))
                commentsAdapter.removeComment(position)
                // The count drops by one to match the removed row; a null count stays null.
                viewModel.commentCount.value = viewModel.commentCount.value?.minus(1)
                // Resetting to -1 clears the stored report that RequestLoginAction reads for
                // REQUEST_CODE_REPORT_COMMENT.
                commentId = -1
                reportId = -1
                commentPosition = -1
            } else {
                activity.showSnackbar(e?.name ?: getString(R.string.common_message_failure))
            }
        }
    }

}
