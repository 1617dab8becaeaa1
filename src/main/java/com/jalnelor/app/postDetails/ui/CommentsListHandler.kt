/*
 * Hands each list of comments it receives to the activity's comments adapter through
 * addNewComments.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.postDetails.data.models.Comment

internal class CommentsListHandler(private val activity: PostDetailsActivity) :
    (ArrayList<Comment>) -> Unit {
    override fun invoke(t: ArrayList<Comment>) {
        activity.commentsAdapter.addNewComments(t)
    }
}
