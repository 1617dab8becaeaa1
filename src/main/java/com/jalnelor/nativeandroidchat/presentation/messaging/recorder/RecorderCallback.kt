/*
 * Receives events from AudioRecorder; timer ticks and amplitude samples come from main-looper
 * handlers during active recording.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.recorder

import java.io.File

interface RecorderCallback {
    fun onRecordingStarted()
    fun onRecordingStopped(file: File?)
    fun onAmplitudeChanged(durationMillis: Long, amplitude: Int)
    fun onTimerTick(duration: Long)
    fun onError(errorMessage: String)
    fun onRecordingPaused(file: File?)
    fun onRecordingResumed()
}
