/*
 * Sends a failed comment report to onReport on the main dispatcher, so the callback always runs on
 * the main thread.
 */
package com.jalnelor.app.forum.postDetails.presentation

import androidx.lifecycle.viewModelScope
import com.jalnelor.app.api.APIError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun ForumPostDetailsViewModel.reportCommentError(onReport: (Boolean, APIError?) -> Unit) {
    viewModelScope.launch(Dispatchers.Main) {
        reportCommentFailed(onReport)
    }
}
