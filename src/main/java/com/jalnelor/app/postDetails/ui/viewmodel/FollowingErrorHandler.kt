package com.jalnelor.app.postDetails.ui.viewmodel

// Ignores failures while checking whether the post author is followed
private class FollowingErrorHandler {
    /**
     * Failures are dropped, so isContactVisible keeps its last value.
     */
    suspend operator fun invoke(throwable: Throwable) {}
}
