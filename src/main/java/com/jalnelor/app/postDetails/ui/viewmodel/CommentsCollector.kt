/*
 * Turns a comments result into view model state: it keeps comments whose status is 1, publishes
 * the first three, and advances commentsFilter after each result that carries data.
 */
package com.jalnelor.app.postDetails.ui.viewmodel

import com.jalnelor.app.postDetails.data.models.Comment
import com.jalnelor.common.di.base.EmitUiStatus

// Handles comments emission
private class CommentsCollector(
    private val model: PostDetailsViewModel
) {
    suspend operator fun invoke(status: EmitUiStatus<Pair<ArrayList<Comment>, Boolean>>) {
        // This is reset first, so a result with null data leaves it false.
        model.commentsOpen.value = false
        // This is true for a null or empty list only while commentsFilter is 1, so an empty result
        // arriving after one with data leaves it false.
        model.isSharing.value =
            status.data?.first.isNullOrEmpty() && model.commentsFilter == 1
        status.data?.let {
            val displayComments = ArrayList(
                it.first.filter { comment ->
                    comment.status == 1
                }
            )
            model.buyButtonUrl.value = displayComments.take(3)
            model.commentsOpen.value = it.second
            model.commentsFilter++
        }
    }
}
