package com.jalnelor.app.postDetails.ui.viewmodel

/**
 * Changes no state, so followProgress keeps its value on failure.
 */
internal suspend fun unFollowUserErrorHandler(
    e: Throwable

) {
    // Errors while unfollowing are ignored.
}
