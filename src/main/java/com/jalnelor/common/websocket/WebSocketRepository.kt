package com.jalnelor.common.websocket

import com.jalnelor.common.websocket.domain.auth.RawAuthenticate

/**
 * The frames the app sends on the chat socket: the auth frame first, then peer presence
 * subscriptions, and the close.
 */
interface WebSocketRepository {
    fun authenticate(authenticate: RawAuthenticate)
    fun closeSocket(reason: String?)
    fun listenPeerOnline(userId: Int)
    fun unListenPeerOnline(userId: Int)
}
