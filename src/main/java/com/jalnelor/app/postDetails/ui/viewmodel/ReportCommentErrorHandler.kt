/*
 * Turns a failure of the report-comment flow into a server-error result on the main thread; the
 * throwable itself is not passed on.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalnelor.app.api.APIError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ReportCommentErrorHandler(
    private val viewModel: PostDetailsViewModel,
    private val onResult: (success: Boolean, apiError: APIError?) -> Unit,
) {
    fun handle(e: Throwable) {
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            ReportCommentServerError(onResult).run()
        }
    }
}
