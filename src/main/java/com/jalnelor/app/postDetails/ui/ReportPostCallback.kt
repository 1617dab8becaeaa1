/*
 * Forwards a reason id and comment from the report dialog to the activity's post report.
 */
package com.jalnelor.app.postDetails.ui

class ReportPostCallback(private val activity: PostDetailsActivity): Function2<Int, String, Unit> {
    override fun invoke(reasonId: Int, comment: String) {
        activity.reportPost(reasonId, comment)
    }

}
