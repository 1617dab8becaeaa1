/*
 * Deletes one comment through the view model's post details repository with the session access
 * token; when there is no token, nothing is sent.
 */
package com.jalnelor.app.story.ui.viewmodels

class VideoStoryDeleteCommentTask(
    private val commentId: Int,
    private val viewModel: VideoStoryViewModel,
) {
    suspend fun run() {
            val postDetailsRepository = viewModel.postDetailsRepository
            val hjSession = viewModel.hjSession
            val token = hjSession.accessToken
            if (token != null) {
                postDetailsRepository.deleteComment(commentId, token)
            }
    }
}
