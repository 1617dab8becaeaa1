/*
 * Passes a finished comment translation, keyed by comment id, to the activity's comments adapter
 * for display.
 */
package com.jalnelor.app.postDetails.ui

internal class CommentTranslationHandler(private val activity: PostDetailsActivity) : (Int, String) -> Unit {
    override fun invoke(commentId: Int, translatedText: String) {
        activity.commentsAdapter.setTranslation(commentId, translatedText)
    }
}
