/*
 * Submits a comment with the session access token and publishes each emitted result to
 * likeActionFlow; if the flow throws, nothing is published.
 */
package com.jalnelor.app.story.ui.viewmodels

import kotlinx.coroutines.flow.catch

suspend fun VideoStoryViewModel.submitComment(
    comment: String,
    category: Int
) {
    postDetailsRepository.submitComment(
        comment,
        category,
        hjSession.accessToken.orEmpty()
    ).catch {
        // Errors are ignored
    }.collect {
        likeActionFlow.value = it
    }
}
