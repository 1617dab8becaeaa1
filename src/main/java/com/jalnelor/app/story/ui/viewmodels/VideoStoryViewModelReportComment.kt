/*
 * Sends a comment report through the repository and passes the outcome to a callback on the main
 * dispatcher, as a success flag plus an error that is set only when the flow throws.
 */
package com.jalnelor.app.story.ui.viewmodels

import androidx.lifecycle.viewModelScope
import com.jalnelor.app.api.APIError
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun VideoStoryViewModel.reportComment(
    commentId: String,
    reportId: Int,
    reasonId: Int,
    callback: (Boolean, APIError?) -> Unit
) {
    postDetailsRepository.reportComment(commentId, reportId, reasonId)
        .catch {
            // Any thrown error reaches the callback as a server error, whatever its cause.
            viewModelScope.launch(Dispatchers.Main) {
                callback(false, APIError.SERVER_ERROR)
            }
        }
        .collectLatest {
            viewModelScope.launch(Dispatchers.Main) {
                callback(it.data == true, null)
            }
        }
}
