/*
 * Wraps a caller-supplied ExoPlayer to play one video at a time in a StyledPlayerView and reports
 * progress through four callbacks. attachPlayer must run first: it stores the player, picks a
 * local-file or URI source, binds the view, prepares, and installs a listener that reports the
 * duration on ready and signals the end. Until then, play, resume, seekTo and prepareFile do
 * nothing because exoPlayer is null. startUpdates begins two main-thread polling loops, 300 ms for
 * onVideoPlaying and 1 s for onTimerChanged, which stopUpdates cancels. startWatching and
 * stopWatching separately track wall-clock time in watchDuration.
 */
package com.jalnelor.common.exoPlayer

import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.video.VideoSize

import java.io.File

/**
 * Callbacks receive milliseconds: onPlayerReady gets the duration, and onTimerChanged and
 * onVideoPlaying get the current position.
 */
class HjVideoPlayer(
    private val onPlayerReady:(Long)->Unit,
    private val onTimerChanged: (Long)->Unit,
    private val onVideoPlaying: (Long)->Unit,
    private val onVideoEnded: ()->Unit
) {

    private var exoPlayer: ExoPlayer? = null
    private var videoSize: VideoSize? = null
    private var videoPath: String? = null
    private var playerListener: Player.Listener? = null
    private lateinit var watchingRunnable: Runnable
    private var watchStartTime: Long = 0L
    private var watchHandler: Handler? = null
    /**
     * Milliseconds of wall-clock time since startWatching, refreshed once a second, so paused time
     * counts too; the value stays after stopWatching.
     */
    var watchDuration: Long = 0L
    private val seekBarHandler = Handler(Looper.getMainLooper())

    /**
     * Reposts itself every 300 ms until removed, but reports the position only while playing, so
     * during a pause the loop keeps running silently.
     */
    private val updateSeekBarRunnable = object : Runnable {
        override fun run() {
            if (exoPlayer?.isPlaying == true) {
                onVideoPlaying(exoPlayer?.currentPosition ?: 0)
            }
            seekBarHandler.postDelayed(this, 300)
        }
    }
    private val timerHandler = Handler(Looper.getMainLooper())

    private val updateTimerRunnable = object : Runnable {
        override fun run() {
            if (exoPlayer?.isPlaying == true) {
                onTimerChanged(exoPlayer?.currentPosition?.toInt()?.toLong() ?: 0)
            }
            timerHandler.postDelayed(this, 1000)
        }
    }


    fun prepareFile(file: File) {
        val dataSourceFactory = FileDataSource.Factory()

        val source = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.fromFile(file)))

        exoPlayer?.setMediaSource(source)
    }

    fun play(){
        exoPlayer?.play()
        startUpdates()
    }

    fun attachPlayer(pauseAtTime: Int, videoPath: String, playerView: StyledPlayerView, exoPlayer: ExoPlayer) {

        this.exoPlayer = exoPlayer

        // Compared before overwriting; sameVideo decides whether the media item and videoSize are
        // kept.
        val sameVideo = this.videoPath == videoPath
        this.videoPath = videoPath

        if (exoPlayer.isPlaying) exoPlayer.pause()

        // Drops the listener from the previous attach so its callbacks do not fire alongside the
        // new one.
        playerListener?.let { exoPlayer.removeListener(it) }
        val file = File(videoPath)
        // Videos already cached on disk are played from the local file
        val isDownloadedVideo = file.exists() && videoPath.contains("cached_video_media")
        if (isDownloadedVideo) {
            prepareFile(file)
        } else {
            val mediaItem = MediaItem.Builder().setUri(videoPath).build()
            // Keeping the current item avoids reloading when the same URI is reattached.
            if (!sameVideo || exoPlayer.currentMediaItem != mediaItem) {
                exoPlayer.setMediaItem(mediaItem)
            }
        }

        // Clearing first makes the view detach and rebind even if it already held this player.
        playerView.player = null
        playerView.player = exoPlayer
        playerView.useController = false
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT

        exoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT

        exoPlayer.prepare()

        // Autoplays only when pauseAtTime is 0; any other value leaves the prepared player paused.
        exoPlayer.playWhenReady = pauseAtTime == 0

        if (!sameVideo) videoSize = null

        playerListener = object : Player.Listener {
            override fun onVideoSizeChanged(size: VideoSize) {
                videoSize = size
            }

            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        onPlayerReady(exoPlayer.duration)
                    }

                    Player.STATE_ENDED  -> {
                        onVideoEnded()
                    }
                }
            }
        }
        exoPlayer.addListener(playerListener!!)
    }


    fun resume() {
        exoPlayer?.play()
        startUpdates()
    }

    fun seekTo(position: Long) {
        exoPlayer?.seekTo(position)
    }

    /**
     * Each call posts another loop; removeCallbacks in stopUpdates clears every pending post of
     * each runnable.
     */
    fun startUpdates() {
        seekBarHandler.post(updateSeekBarRunnable)
        timerHandler.post(updateTimerRunnable)
    }

    fun startWatching() {
        watchHandler = Handler(Looper.getMainLooper())
        watchStartTime = System.currentTimeMillis()
        watchingRunnable = Runnable { tickWatch() }
        watchHandler?.post(watchingRunnable)
    }

    private fun tickWatch() {
        watchDuration = System.currentTimeMillis() - watchStartTime
        watchHandler?.postDelayed(watchingRunnable, 1000)
    }

    fun stopUpdates() {
        seekBarHandler.removeCallbacks(updateSeekBarRunnable)
        timerHandler.removeCallbacks(updateTimerRunnable)
    }

    /**
     * Requires a prior startWatching, since watchingRunnable is lateinit and throws if it was
     * never set.
     */
    fun stopWatching(){
        watchHandler?.removeCallbacks(watchingRunnable)
    }
}
