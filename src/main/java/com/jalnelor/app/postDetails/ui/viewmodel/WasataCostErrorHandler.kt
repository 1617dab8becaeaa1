package com.jalnelor.app.postDetails.ui.viewmodel

// Ignores failures while loading the Wasata service cost

private class WasataCostErrorHandler {
    /**
     * Failures are dropped, so the cost state keeps its last values.
     */
    suspend operator fun invoke(throwable: Throwable) {

    }
}
