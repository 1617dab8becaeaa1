/*
 * Inserts a new comment, attributed to the session's current user, into the activity's comments
 * adapter at the given position.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.common.data.prefs.HJSession

class AddCommentAction(private val activity: PostDetailsActivity) : Function2<String, Int, Unit> {
    override fun invoke(comment: String, position: Int) {
        activity.apply {
            // A null user name is passed on as an empty string.
            commentsAdapter.addComment(HJSession.getSession().userId,
                HJSession.getSession().userName ?: "", comment, position)
        }
    }

}
