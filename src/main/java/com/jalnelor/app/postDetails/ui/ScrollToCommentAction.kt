/*
 * When asked, shows the keyboard on the comment field, smoothly scrolls so the comment section
 * comes into view, and puts the cursor at the end of the text.
 */
package com.jalnelor.app.postDetails.ui

import android.view.View
import com.jalnelor.common.utils.showKeyboard
import kotlinx.coroutines.CoroutineScope

class ScrollToCommentAction(private val activity: PostDetailsActivity) {

    suspend fun scrollToComment(scope: CoroutineScope, view: View, shouldScroll: Boolean) {
        if (shouldScroll) {
            activity.binding?.sendCommentET?.let {
                it.showKeyboard()
            }

            // Target is the comment section's bottom minus four input-layout heights; for example,
            // bottom 2000 and height 100 give 1600.
            val commentsViewYPosition = activity.binding?.commentSection?.bottom?.minus(activity.binding!!.commentTextInputLayout.measuredHeight * 4)

            commentsViewYPosition?.let { position ->
                activity.binding?.scrollView?.
                    smoothScrollTo(0, position, 3000)
            }

            val selectionStart = if(activity.binding?.sendCommentET?.text == null) 0 else activity.binding?.sendCommentET?.text?.length!!
            activity.binding?.sendCommentET?.setSelection(selectionStart)
        }
    }
}
