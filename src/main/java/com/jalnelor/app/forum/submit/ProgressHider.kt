package com.jalnelor.app.forum.submit

import kotlinx.coroutines.delay

/**
 * Unless progress is still active, waits briefly and then hides the upload progress indicator.
 */
internal suspend fun SubmitForumPostFragment.hideProgressDelayed(active: Boolean) {
    // Returns at once while progress is active, leaving the indicator untouched.
    if (active) return

    delay(300L)
    setUploadProgress(0f)
    binding?.progressIndicator?.reset()
}
