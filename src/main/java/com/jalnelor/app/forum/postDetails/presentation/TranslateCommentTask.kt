/*
 * Holds a comment index and its text, and when invoked passes both straight to the view model's
 * secondCallback.
 */
package com.jalnelor.app.forum.postDetails.presentation

import kotlinx.coroutines.CoroutineScope

private class TranslateCommentTask(
    private val viewModel: ForumPostDetailsViewModel,
    private val index: Int,
    private val text: String,
) {
    operator fun invoke(scope: CoroutineScope) {
        viewModel.secondCallback.invoke(index, text)
    }
}
