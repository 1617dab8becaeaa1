/*
 * Builds a fresh ReportPostsDialog on each call, wired to ReportPostCallback so a submitted report
 * reaches the activity's reportPost.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.reportDialog.ReportPostsDialog

class ReportPostsDialogProvider(private val activity: PostDetailsActivity) : Function0<ReportPostsDialog> {
    override fun invoke(): com.jalnelor.app.reportDialog.ReportPostsDialog {
        return ReportPostsDialog(
            activity,
            ReportPostCallback(activity)
        )
    }

}
