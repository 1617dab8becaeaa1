/*
 * Wraps a play-video function as a press callback and runs it when invoked.
 */
package com.jalnelor.app.postDetails.ui

internal class PlayVideoOnPress(private val playVideo: () -> Unit) : () -> Unit {
    override fun invoke() {
        playVideo.invoke()
    }
}
