/*
 * Failures from the similar-video stream end without any state change.
 */
package com.jalnelor.app.story.ui.viewmodels

class VideoStorySimilarVideoCatch

suspend fun VideoStorySimilarVideoCatch.handle(
    collector: Any?,
    throwable: Throwable,
) {
    // Errors are ignored.
}
