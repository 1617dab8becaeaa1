package com.jalnelor.stream.ui.join

import androidx.compose.runtime.Immutable
import com.amazonaws.ivs.player.Player
import com.amazonaws.ivs.player.PlayerView

@Immutable
internal class StreamPlayer {
    /**
     * Both must be assigned before equals, hashCode or toString runs. Otherwise
     * UninitializedPropertyAccessException is thrown.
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

    override fun hashCode(): Int = player.hashCode() * 31 + playerView.hashCode()

    override fun toString(): String = "StreamPlayer(player=$player, playerView=$playerView)"
}
