/*
 * Immutable top-bar state for a broadcast, defaulting to a disconnected stream with zero usage.
 */
package com.jalnelor.stream.ui.broadcast.core

import com.amazonaws.ivs.broadcast.BroadcastSession
import com.jalnelor.common.R

data class StreamTopBarModel(
    val formattedTime: String = "",
    val formattedNetwork: String = "",
    val seconds: Int = 0,
    val streamStatus: BroadcastSession.State = BroadcastSession.State.DISCONNECTED,
    val usedMegaBytes: Float = 0f,
    val pillBackground: Int = R.drawable.stream_pill_background,
) {
    /**
     * Computed at construction, so copy() with a new streamStatus recomputes it.
     */
    val isConnected = streamStatus == BroadcastSession.State.CONNECTED
}
