/*
 * The four states a broadcast can be in: starting, started, paused and ended.
 */
package com.jalnelor.stream.domain

enum class BroadcastState {
    BROADCAST_STARTING,
    BROADCAST_STARTED,
    BROADCAST_ENDED,
    BROADCAST_PAUSED
}
