/*
 * Starts loading a post's videos when the post has an id; a post without an id triggers nothing.
 */
package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.app.forum.list.domain.models.ForumPost

internal suspend fun ForumPostDetailsViewModel.setPostDetails(post: ForumPost) {
    post.id?.let {
        getVideo(it.toInt(), session.accessToken ?: "", session.userAgent)
    }
}
