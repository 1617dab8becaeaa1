/*
 * Asks the view model to translate the comment with the given id.
 */
package com.jalnelor.app.postDetails.ui

internal class TranslateCommentHandler(private val activity: PostDetailsActivity) : (Int) -> Unit {
    override fun invoke(commentId: Int) {
        activity.viewModel.translateComment(commentId)
    }
}
