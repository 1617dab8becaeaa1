/*
 * Pushes a file's absolute path into the activity's view model as both pending result and
 * translated body.
 */
package com.jalnelor.app.forum.postDetails.presentation

import java.io.File

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.ensureActive

private suspend fun File.onFile(activity: ForumPostDetailsActivity) {
    // A cancelled coroutine throws here before any view model state changes.
    coroutineContext.ensureActive()
    with(activity.viewModel) {
        val path = absolutePath
        pendingResultLiveData.value = path
        setTranslatedBody(path)
    }
}
