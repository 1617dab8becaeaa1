/*
 * Moves keyboard focus from whichever view holds it to the comment input field.
 */
package com.jalnelor.app.postDetails.ui

import android.view.View
import kotlinx.coroutines.CoroutineScope

class FocusCommentFieldAction(private val activity: PostDetailsActivity) {

    suspend fun focus(scope: CoroutineScope, view: View) {
        activity.window.currentFocus?.clearFocus()
        // With a null binding, focus is only cleared.
        activity.binding?.sendCommentET?.requestFocus()
    }
}
