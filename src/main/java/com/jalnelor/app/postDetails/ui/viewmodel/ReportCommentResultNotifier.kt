/*
 * Reports a report-comment status to onResult as success only when data is exactly true, and never
 * with an error.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.api.APIError
import com.jalnelor.common.di.base.EmitUiStatus

internal class ReportCommentResultNotifier(
    private val onResult: (success: Boolean, apiError: APIError?) -> Unit,
    private val status: EmitUiStatus<Boolean>,
) {
    suspend fun run() {
        onResult(status.data == true, null)
    }
}
