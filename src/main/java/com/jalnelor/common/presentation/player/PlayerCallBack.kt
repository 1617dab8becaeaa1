/*
 * Receives AudioPlayer's start, periodic "mm:ss" position and completion events.
 */
package com.jalnelor.common.presentation.player

interface PlayerCallBack {
    fun onPlaybackStarted()
    fun onTimeUpdate(time: String, progress: Int)
    fun onPlaybackCompleted()
}
