package com.jalnelor.app.main.ads.ui.vm

/**
 * Takes no arguments, so a failure leaves every model state untouched.
 */
internal object LoadLimitedPostsError {
    /** Errors while loading the limited posts are ignored. */
    suspend fun onError() {}
}
