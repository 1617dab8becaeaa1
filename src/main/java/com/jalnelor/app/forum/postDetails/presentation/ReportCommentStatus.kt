/*
 * Forwards a comment report status to onReport on the main dispatcher, and notifyCommentReported
 * decides between success and failure from the status data.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.viewModelScope
import com.jalnelor.app.api.APIError
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ForumPostDetailsViewModel.reportCommentStatus(
    it: EmitUiStatus<Boolean>,
    onReport: (Boolean, APIError?) -> Unit
) {
    viewModelScope.launch(Dispatchers.Main) {
        notifyCommentReported(onReport, it)
    }
}
