package com.jalnelor.app.postDetails.ui.viewmodel

// Ignores failures while loading the post
private class LoadPostErrorHandler {
    /**
     * Failures are dropped; the model is not changed.
     */
    suspend operator fun invoke(throwable: Throwable) {

    }
}
