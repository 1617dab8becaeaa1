/*
 * Forwards a no-argument callback to the event handler's editPost method.
 */
package com.jalnelor.app.postDetails.ui

internal class EditPostAction(private val handler: PostDetailsActivity.EventHandler) : () -> Unit {
    override fun invoke() {
        handler.editPost()
    }
}
