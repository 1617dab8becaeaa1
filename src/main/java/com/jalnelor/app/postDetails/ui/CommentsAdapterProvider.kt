/*
 * Builds a new comments adapter on each call, set to the post comment source, for the details
 * screen to show.
 */
package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.postDetails.ui.comments.COMMENTS_SOURCE
import com.jalnelor.app.postDetails.adapters.CommentsAdapter

internal class CommentsAdapterProvider(private val activity: PostDetailsActivity) : () -> CommentsAdapter {
    override fun invoke(): CommentsAdapter = CommentsAdapter(commentsSource = COMMENTS_SOURCE.POST)
}
