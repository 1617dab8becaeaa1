/*
 * Hands each report-comment status to ReportCommentResultNotifier on the main thread; launch
 * returns at once, so the collector is not suspended.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.jalnelor.app.api.APIError
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ReportCommentResultHandler(
    private val viewModel: PostDetailsViewModel,
    private val onResult: (success: Boolean, apiError: APIError?) -> Unit,
) {
    fun handle(status: EmitUiStatus<Boolean>) {
        // viewModelScope is cancelled when the ViewModel is cleared, so a pending callback is
        // dropped then.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            ReportCommentResultNotifier(onResult, status).run()
        }
    }
}
