/*
 * Sends authentication and peer-online listen or unlisten messages as Gson JSON over an injected
 * OkHttp WebSocket, and closes that socket. After each send, the shared connected flag is set from
 * the result of send(), so a refused send marks the socket as disconnected. Closing always sets
 * the flag to false.
 */
package com.jalnelor.common.websocket.impl

import com.google.gson.Gson
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.websocket.WebSocketRepository
import com.jalnelor.common.websocket.domain.auth.RawAuthenticate
import com.jalnelor.common.websocket.domain.listen.Listen
import com.jalnelor.common.websocket.domain.listen.RawListenPeerOnline
import com.jalnelor.common.websocket.domain.listen.RawUnListenPeerOnline
import com.jalnelor.common.websocket.setSocketConnected
import javax.inject.Inject
import okhttp3.WebSocket

internal class WebSocketRepositoryImpl @Inject constructor(
    private val webSocket: WebSocket,
    private val hjSession: HJSession
) : WebSocketRepository {
    override fun authenticate(authenticate: RawAuthenticate) {
        // The message goes out only when the session is logged in; otherwise nothing is sent and
        // the connected flag keeps its value.
        if (hjSession.isLoggedIn) setSocketConnected(webSocket.send(Gson().toJson(authenticate)))
    }

    override fun closeSocket(reason: String?) {
        // 1000 is the WebSocket normal-closure code. Whether or not close() starts the
        // closing handshake, the flag becomes false.
        webSocket.close(1000, reason)
        setSocketConnected(false)
    }

    override fun listenPeerOnline(userId: Int) {
        // The Listen payload pairs the user id with the id from Listen.getListenId. The unlisten
        // path below builds the same shape from Listen.getUnListenId.
        val listenPeerOnline = RawListenPeerOnline(listen = Listen(userId, Listen.getListenId(userId)))
        setSocketConnected(webSocket.send(Gson().toJson(listenPeerOnline)))
    }

    override fun unListenPeerOnline(userId: Int) {
        val unListenPeerOnline = RawUnListenPeerOnline(listen = Listen(userId, Listen.getUnListenId(userId)))
        setSocketConnected(webSocket.send(Gson().toJson(unListenPeerOnline)))
    }

}
