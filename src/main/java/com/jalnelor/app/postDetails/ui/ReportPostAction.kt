/*
 * Logs an analytics event, opens the report-post flow through a new event handler, then dismisses
 * the alert dialog.
 */
package com.jalnelor.app.postDetails.ui

import androidx.core.os.bundleOf
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.app.HJUtilities

class ReportPostAction(private val activity: PostDetailsActivity) : () -> Unit {
    override fun invoke() {
        // Logging errors are swallowed so the report flow still opens.
        try {
            // The owner flag is the current value of isOwnPost and may be null.
            val bundle =  bundleOf(
                "is_post_owner" to activity.viewModel.isOwnPost.value,
                "user_id" to HJSession.getSession().userId
            )
            HJUtilities.logEvent(
                activity,
                "post_3dots_report",
                bundle
            )
        } catch (ex: Exception) {
        }
        activity
            .EventHandler()
            .showReportPost()
        activity
            .alertDialog
            .dismiss()
    }

}
