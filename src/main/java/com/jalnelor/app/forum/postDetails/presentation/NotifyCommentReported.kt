/*
 * Turns a comment report status into an onReport call: success only when data is exactly true, and
 * no error is passed either way.
 */
package com.jalnelor.app.forum.postDetails.presentation

import com.jalnelor.app.api.APIError
import com.jalnelor.common.di.base.EmitUiStatus

internal suspend fun ForumPostDetailsViewModel.notifyCommentReported(
    onReport: (Boolean, APIError?) -> Unit,
    it: EmitUiStatus<Boolean>
) {
    if (it.data == true) {
        onReport(true, null)
    } else {
        // Both null and false data end up here and count as a failed report.
        onReport(false, null)
    }
}
