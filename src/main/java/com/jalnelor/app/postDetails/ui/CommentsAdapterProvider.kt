package com.jalnelor.app.postDetails.ui

import com.jalnelor.app.postDetails.adapters.CommentsAdapter

internal class CommentsAdapterProvider(private val activity: PostDetailsActivity) : () -> CommentsAdapter {
    /**
     * Builds a new CommentsAdapter on every call; nothing is cached.
     */
    override fun invoke(): CommentsAdapter = CommentsAdapter(activity)
}
