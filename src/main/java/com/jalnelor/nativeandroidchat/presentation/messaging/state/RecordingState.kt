/*
 * Recording stages; ordinals follow declaration order, from Idle at 0 to Stop at 3.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging.state

enum class RecordingState {
    Idle, Recording, Paused, Stop
}
