/*
 * Signals a failed comment report to onReport, with a server error attached.
 */
package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.app.api.APIError

internal suspend fun ForumPostDetailsViewModel.reportCommentFailed(onReport: (Boolean, APIError?) -> Unit) {
    onReport(false, APIError.SERVER_ERROR)
}
