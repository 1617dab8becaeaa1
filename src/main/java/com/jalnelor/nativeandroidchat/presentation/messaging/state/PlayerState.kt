/*
 * Playback states; valueOf needs the exact casing, so Idle differs from the others.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.state

enum class PlayerState {
    INITIAL,
    PLAYING,
    PAUSED,
    Idle
}
