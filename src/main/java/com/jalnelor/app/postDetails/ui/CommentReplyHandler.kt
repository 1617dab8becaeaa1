/*
 * Starts a reply to a comment: stores the author's name in the view model, then prefills the
 * comment box with an @-mention and a line break.
 */
package com.jalnelor.app.postDetails.ui

internal class CommentReplyHandler(private val activity: PostDetailsActivity) : (Int, String) -> Unit {
    override fun invoke(contactId: Int, authorName: String) {
        activity.viewModel.replyAuthorName.value = authorName
        activity.binding?.sendCommentET?.setText("@$authorName \n")
    }
}
