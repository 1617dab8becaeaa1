/*
 * Wraps a play-video function as a click callback and runs it when invoked.
 */
package com.jalnelor.app.postDetails.ui

internal class PlayVideoOnClick(private val playVideo: () -> Unit) : () -> Unit {
    override fun invoke() {
        playVideo.invoke()
    }
}
