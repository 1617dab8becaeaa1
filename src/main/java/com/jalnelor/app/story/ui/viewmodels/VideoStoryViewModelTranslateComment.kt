/*
 * Fetches a translation for a comment and, only when the response carries text, hands the comment
 * id and that text to indexEventCallback on the main dispatcher.
 */
package com.jalnelor.app.story.ui.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun VideoStoryViewModel.translateComment(
    commentId: Int
) {
    postDetailsRepository.translateComment(commentId)
        .data?.let { text ->
            viewModelScope.launch(Dispatchers.Main) {
                indexEventCallback(
                    commentId,
                    text
                )
            }
        }
}
