/*
 * Builds an ExoPlayer for the messaging screens. A private helper makes a renderers factory with
 * extension decoders and decoder fallback turned on, and the public Context extension combines it
 * with a default track selector into a player that waits for an explicit play call.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.player

import android.content.Context
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

private fun createRenderersFactory(
    context: Context,
    preferExtensions: Boolean
): RenderersFactory {
    // True puts extension renderers ahead of the platform ones, and createPlayer always passes
    // true.
    val mode = if (preferExtensions)
        DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
    else
        DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
    return DefaultRenderersFactory(context.applicationContext)
        .setExtensionRendererMode(mode)
        .setEnableDecoderFallback(true)
}

fun Context.createPlayer(): ExoPlayer {
    val renderersFactory = createRenderersFactory(this, true)
    val trackSelector = DefaultTrackSelector(this)
    return ExoPlayer.Builder(this, renderersFactory)
        .setTrackSelector(trackSelector)
        .build()
        .also { player ->
            player.setTrackSelectionParameters(
                DefaultTrackSelector.Parameters.Builder(this).build()
            )
            // Playback will not start on prepare until the caller asks for it.
            player.setPlayWhenReady(false)
        }
}
