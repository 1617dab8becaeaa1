/*
 * Reports a failed report-comment call to onResult as APIError.SERVER_ERROR, whatever caused it.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.api.APIError

internal class ReportCommentServerError(
    private val onResult: (success: Boolean, apiError: APIError?) -> Unit,
) {
    suspend fun run() {
        onResult(false, APIError.SERVER_ERROR)
    }
}
