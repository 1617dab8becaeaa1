package com.jalnelor.common.websocket

/**
 * Whether the chat socket is open, for the whole process: set from the results of send/close and
 * from the listener's open, close and failure callbacks; a push message resets it to false.
 */
@Volatile
private var socketConnected = false

fun isSocketConnected(): Boolean = socketConnected

fun setSocketConnected(connected: Boolean) {
    socketConnected = connected
}
