/*
 * When unfollowing similar posts fails, the view model's following state is set to null.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

internal suspend fun unFollowingSimilarPostsErrorHandler(
    model: PostDetailsViewModel,
    e: Throwable
) {
    model.followingState.value = null
}
