/*
 * Resumes the action that triggered a login prompt, chosen by the request code given at
 * construction.
 */
package com.jalnelor.app.postDetails.ui

class RequestLoginAction(private val code: Int, private val activity: PostDetailsActivity) : Function0<Unit> {
    override fun invoke() {
        try {
            activity.apply {
                // Each code maps to one action; a code with no branch does nothing.
                when (code) {
                    REQUEST_CODE_FAVORITE -> {
                        EventHandler()
                            .favorite()
                    }
                    REQUEST_CODE_SUBMIT_COMMENT -> {
                        EventHandler()
                            .submitComment()
                    }
                    REQUEST_CODE_FOLLOW_POST -> {
                        EventHandler()
                            .followPost()
                    }
                    REQUEST_CODE_REPORT_COMMENT -> {
                        // Uses the comment id, report id and position stored on the activity
                        // before login; ReportCommentResultCallback resets them to -1 after
                        // success.
                        activity.reportComment(commentId, reportId, commentPosition)
                    }
                    REQUEST_CODE_OPEN_CHAT -> {
                        activity.openChat()
                    }
                    REQUEST_CODE_REPORT_POST -> {
                        EventHandler()
                            .showReportPost()
                    }
                    REQUEST_CODE_FOLLOW_USER -> {
                        EventHandler()
                            .followUser()
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the resumed action is printed and not rethrown.
            e.printStackTrace()
        }

    }

}
