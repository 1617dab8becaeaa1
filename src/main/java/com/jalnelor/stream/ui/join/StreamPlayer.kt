/*
 * Plays a live stream through the IVS Player SDK inside Compose. It falls back to the stream's
 * cover image while the player cannot be created, has reported an error, or has not yet started
 * playing. A PlayerView is remembered once and its player drives everything: one effect loads the
 * playback URL when not paused, another toggles play and pause, and a listener copies player state
 * into Compose state. Each composition maps that state to the spinner and cover flags. An
 * AtomicBoolean shared by disposal and the ENDED branch limits release to a single call.
 * StreamPlayer separately pairs a player with its view.
 */
package com.jalnelor.stream.ui.join

import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.request.error
import coil3.size.Scale
import com.amazonaws.ivs.player.Cue
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerException
import com.amazonaws.ivs.player.PlayerView
import com.amazonaws.ivs.player.Quality
import com.amazonaws.ivs.player.ResizeMode
import com.jalnelor.stream.R
import com.jalnelor.stream.domain.models.joinStream.ResJoinStream
import com.jalnelor.stream.util.withAlpha
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Equality comes from the player and playerView values, not from object identity.
 */
@Immutable
internal class StreamPlayer {
    /**
     * Both fields must be assigned before hashCode, toString or equals (past the identity check)
     * runs, because reading an unassigned lateinit property throws.
     */
    lateinit var player: Player
    lateinit var playerView: PlayerView

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamPlayer) return false
        if (player != other.player) return false
        if (playerView != other.playerView) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier combination over the same two fields that equals compares.
     */
    override fun hashCode(): Int = player.hashCode() * 31 + playerView.hashCode()

    override fun toString(): String = "StreamPlayer(player=$player, playerView=$playerView)"
}


// Origin passed to the IVS player before loading the stream
private val siteUrl = "https://marketplace.example"

/**
 * paused chooses between loading and pausing, while playing separately toggles play and pause.
 * Each effect reruns only when its own flag changes.
 */
@Composable
fun AmazonIVSPlayer(
    modifier: Modifier = Modifier,
    joinedStream: ResJoinStream,
     paused: Boolean,
    playing: Boolean
) {

    val context = LocalContext.current

    // Mirrors the last state reported by the listener. It starts as IDLE, which the mapping at the
    // end treats as buffering.
    var playerState by remember { mutableStateOf(Player.State.IDLE) }

    // Cleared on the first PLAYING state and never set back to true, so the cover does not return
    // when later states report buffering.
    var showCover by remember { mutableStateOf(true) }

    var isBuffering by remember { mutableStateOf(false) }

    // Nothing resets this flag once it is set. After that the cover stays visible and every effect
    // leaves the player alone.
    var hasError by remember { mutableStateOf(false) }

    // Player View
    val playerView = remember {
        // Both native library load failures and ordinary exceptions leave playerView null, which
        // also keeps the cover shown.
        try {
            PlayerView(context)
        } catch (e: UnsatisfiedLinkError) {
            hasError = true
            null
        } catch (e: Exception) {
            hasError = true
            null
        }
    }

    // Player
    val player = remember(playerView) {
        // Keyed on playerView, which is remembered once, so the player is read once per composable
        // instance.
        try {
            playerView?.player
        } catch (e: Exception) {
            hasError = true
            null
        }
    }

    // Set once the player has been released, so it is released only once.
    val playerReleased = remember(player) { AtomicBoolean(false) }



    // This also runs on the first composition, so when paused is false the stream loads
    // immediately. Resuming calls load again with the origin set first, rather than calling play.
    LaunchedEffect(paused) {
        if (!hasError) {
            if (player != null) {
                if (paused) {
                    try {
                        player.pause()
                        isBuffering = true
                    } catch (e: Exception) {
                        hasError = true
                    }
                } else {
                    try {
                        player.setOrigin(siteUrl)
                        player.load(Uri.parse(joinedStream.playbackUrl))
                        isBuffering = false
                    } catch (e: Exception) {
                        hasError = true
                    }
                }

            }
        }

    }


    // Runs on the first composition and on every change: true calls play, false calls pause.
    LaunchedEffect(playing) {
        if (!hasError) {
            if (player != null) {
                try {
                    if (playing) {
                        player.play()
                    } else {
                        player.pause()
                    }
                } catch (e: Exception) {
                    hasError = true
                }
            }
        }
    }

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // For example, a healthy player that has only reached READY still shows the cover, because
        // showCover clears only on PLAYING.
        if (hasError || showCover || playerView == null) {
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(joinedStream.coverUrl)
                    .scale(Scale.FIT)
                    .crossfade(true)
                    .error(R.drawable.cover_placeholder)
                    .build(),
                contentDescription = "streamer cover",
                modifier = modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            // The factory returns the remembered view, so the same PlayerView is reused. The
            // update block reapplies full-size layout, FILL resize mode and hidden controls.
            AndroidView(
                factory = { playerView },
                modifier = modifier.fillMaxSize()
            ) { view ->
                try {
                    view.controlsEnabled = false
                    view.layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    view.resizeMode = ResizeMode.FILL
                } catch (e: Exception) {
                    hasError = true
                }
            }
        }

        // The spinner is drawn over either the cover or the video, and is suppressed once an error
        // is recorded.
        if (isBuffering && !hasError) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(com.jalnelor.common.R.color.loading_indicator).withAlpha()
            )
        }
    }

    // Keyed on player, so the listener is attached once per player instance. The player is
    // detached and released when this leaves composition, unless it was already released.
    DisposableEffect(player) {
        // If there is no player, or an error is already recorded when the effect starts, no
        // listener is attached and this effect never releases the player.
        player?.let {
            if (!hasError) {
                val listener = object : Player.Listener() {
                    override fun onCue(cue: Cue) {}

                    override fun onDurationChanged(durationMs: Long) {}

                    // Errors only set hasError; from then on the effects skip the player and the
                    // cover replaces the video.
                    override fun onError(exception: PlayerException) {
                        exception.printStackTrace()
                        hasError = true
                    }

                    override fun onQualityChanged(quality: Quality) {}

                    override fun onRebuffering() {}

                    override fun onSeekCompleted(positionMs: Long) {}

                    // Writing Compose state here triggers a recomposition, which runs the state
                    // mapping at the end of this function.
                    override fun onStateChanged(state: Player.State) {
                        playerState = state
                    }

                    override fun onVideoSizeChanged(width: Int, height: Int) {}
                }

                try {
                    it.addListener(listener)
                } catch (e: Exception) {
                    hasError = true
                }

                onDispose {
                    try {
                        // If the ENDED branch already released the player, compareAndSet fails.
                        // The listener removal and the release are then both skipped.
                        if (playerReleased.compareAndSet(false, true)) {
                            it.removeListener(listener)
                            it.release()
                        }
                    } catch (e: Exception) {
                        // Ignore disposal errors
                    }
                }
            } else {
                onDispose {}
            }
        } ?: onDispose {}
    }

    // Keyed on Unit, so it pauses only when leaving composition. It checks the released flag
    // first, so an already released player is not paused.
    DisposableEffect(Unit) {
        onDispose {
            try {
                if (!playerReleased.get()) player?.pause()
            } catch (e: Exception) {
            }
        }
    }

    // Runs on every recomposition. For example, IDLE then BUFFERING then PLAYING shows the spinner
    // until PLAYING, which hides it and swaps the cover for the video.
    if (!hasError && player != null) {
        when (playerState) {
            Player.State.BUFFERING -> {
                isBuffering = true
            }

            Player.State.READY -> {
                isBuffering = false
            }

            Player.State.IDLE -> {
                isBuffering = true
            }

            Player.State.PLAYING -> {
                isBuffering = false
                showCover = false
            }

            // The finished stream is released here. The shared flag stops the disposal effect from
            // releasing it a second time.
            Player.State.ENDED -> {
                isBuffering = false
                try {
                    if (playerReleased.compareAndSet(false, true)) player.release()
                } catch (e: Exception) {
                }
            }
        }
    }
}
