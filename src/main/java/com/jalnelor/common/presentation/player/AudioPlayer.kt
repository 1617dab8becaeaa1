/*
 * Plays one audio file through a MediaPlayer subclass and reports progress to a PlayerCallBack.
 * playFile sets media attributes and the file path, then prepares asynchronously. When preparation
 * finishes, it starts playback, creates a main-looper handler and begins a repeating position
 * tick. On completion, or if setup throws, it resets and releases the player and signals the end.
 * The handler and started flag are shared between these listeners and stopTimeUpdates.
 */
package com.jalnelor.common.presentation.player

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.TimeUnit

class AudioPlayer(val playerCallBack: PlayerCallBack) : MediaPlayer() {

    private var started = false

    /**
     * Stays null until preparation completes, so stopTimeUpdates called earlier does nothing.
     */
    var handler: Handler? = null
        private set

    // Reports the current position as "mm:ss" every 50 ms while playing
    private val updatePlayerTime = object : Runnable {
        override fun run() {
            if (isPlaying) {
                val currentPosition = currentPosition
                val minutes = TimeUnit.MILLISECONDS.toMinutes(currentPosition.toLong())
                // Subtracts whole minutes, e.g. 125000 ms gives 2 minutes and 125 - 120 = 5
                // seconds, shown as "02:05".
                val seconds = TimeUnit.MILLISECONDS.toSeconds(currentPosition.toLong()) - 
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentPosition.toLong()))
                val timeStr = "${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
                
                playerCallBack.onTimeUpdate(timeStr, currentPosition)
            }
            // Reposts itself even while paused, so ticks continue until stopTimeUpdates clears the
            // handler.
            handler?.postDelayed(this, 50)
        }
    }

    fun playFile (file: File) {
        try {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build()
            )
            setDataSource(file.absolutePath)

            prepareAsync()

            setOnPreparedListener {
                start()
                started = true
                // A new handler is created on each prepared event, so every tick runs on the main
                // thread.
                handler = Handler(Looper.getMainLooper())
                playerCallBack.onPlaybackStarted()
                handler?.postDelayed(updatePlayerTime, 0)
            }

            setOnCompletionListener {
                reset()
                release()
                playerCallBack.onPlaybackCompleted()
                stopTimeUpdates()
                started = false
            }
        } catch (exception: Exception) {
            // On a playback error the player is released and the caller is told playback ended
            reset()
            release()
            playerCallBack.onPlaybackCompleted()
        }

    }

    fun stopTimeUpdates() {
        // Passing null removes every pending post on this handler, including the self-reposting
        // tick.
        handler?.removeCallbacksAndMessages(null)
    }
}
