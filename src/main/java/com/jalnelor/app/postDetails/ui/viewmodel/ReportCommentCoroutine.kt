/*
 * Runs the report-comment request for one page and turns its flow into onResult calls: failures go
 * to ReportCommentErrorHandler, and each emitted status goes to ReportCommentResultHandler.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.api.APIError
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest

internal class ReportCommentCoroutine(
    private val viewModel: PostDetailsViewModel,
    private val query: String,
    private val page: Int,
    private val pageSize: Int,
    private val onResult: (success: Boolean, apiError: APIError?) -> Unit,
) {
    suspend fun run() {
        // catch only sees failures raised upstream of it, so an exception thrown in the collector
        // below is not caught here.
        viewModel
            .postDetailsRepository
            .reportComment(
                query = query,
                page = page,
                pageSize = pageSize,
            )
            .catch { e ->
                ReportCommentErrorHandler(viewModel, onResult).handle(e)
            }
            .collectLatest { status ->
                ReportCommentResultHandler(viewModel, onResult).handle(status)
            }
    }
}
