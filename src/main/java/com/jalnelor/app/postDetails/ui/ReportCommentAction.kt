/*
 * Forwards a comment id, report id and list position to the activity's comment-report handler.
 */
package com.jalnelor.app.postDetails.ui

class ReportCommentAction(private val activity: PostDetailsActivity) : Function3<Int, Int, Int, Unit> {
    override fun invoke(commentId: Int, reportId: Int, commentPosition: Int) {
        activity.reportComment(commentId, reportId, commentPosition)
    }
}
