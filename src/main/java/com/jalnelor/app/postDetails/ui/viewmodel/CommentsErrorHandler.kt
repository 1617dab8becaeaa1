package com.jalnelor.app.postDetails.ui.viewmodel

// Handles error while fetching comments
private class CommentsErrorHandler {
    suspend operator fun invoke(throwable: Throwable) {
        // The comment state is not changed on failure.
        throwable.printStackTrace()
    }
}
