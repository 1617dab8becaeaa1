/*
 * Keeps one OkHttp WebSocket for the life of the view model and runs chat actions through a
 * WebSocketRepositoryImpl wrapped around it. Each public action launches in viewModelScope and
 * first calls openSocket so a socket and repository exist, then usually authenticate, then the
 * repository call. Every socket opened here sends its events to the single shared chatListener,
 * and onCleared cancels the socket.
 */
package com.jalnelor.common.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.database.MessagesRepo
import com.jalnelor.common.websocket.ChatWebSocketListener
import com.jalnelor.common.websocket.domain.auth.Auth
import com.jalnelor.common.websocket.domain.auth.RawAuthenticate
import com.jalnelor.common.websocket.impl.WebSocketRepositoryImpl
import com.jalnelor.common.websocket.isSocketConnected
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

@HiltViewModel
class WebSocketViewModel @Inject constructor(
    val hjSession: HJSession,
    private val messagesRepo: MessagesRepo,
    private val context: Context,
) : ViewModel() {

    private var webSocket: WebSocket? = null
    val tag: String = WebSocketViewModel::class.java.simpleName
    private var repository: WebSocketRepositoryImpl? = null
    /**
     * Built once with the view model, so every socket that openSocket creates reports to this same
     * listener.
     */
    private val chatListener: ChatWebSocketListener = ChatWebSocketListener(context, hjSession, viewModelScope, messagesRepo)


    fun socketUrl(): String {
        return com.jalnelor.common.utils.backendUrl("wss://api-chat.chatservice.example/chat/ws")
    }

    /**
     * Called only when openSocket needs a new socket, so each socket gets its own client.
     */
    private fun createClient(): OkHttpClient {
        return OkHttpClient.Builder()
            // No read timeout for the long-lived socket
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()
    }

    private fun newSocket(
        url: String,
        client: OkHttpClient,
        listener: ChatWebSocketListener
    ): WebSocket {
        val request = Request.Builder()
            .url(url)
            .build()
        return client.newWebSocket(request, listener)
    }

    /**
     * Opens a socket first if none is connected, so a repository exists for the close request;
     * unlike the other actions it does not authenticate.
     */
    fun closeSocketAsync(socketId: String) {
        viewModelScope.launch {
            openSocket()
            repository?.closeSocket(socketId)
        }
    }

    fun connect() {
        viewModelScope.launch {
            openSocket()
            authenticate()
        }
    }

    fun listenPeerOnline(peerId: Int) {
        viewModelScope.launch {
            openSocket()
            authenticate()
            repository?.listenPeerOnline(peerId)
        }
    }

    /**
     * Sends the token only when logged in and the session is not yet marked connected; a null
     * token or a still-null repository sends nothing.
     */
    fun authenticate() {
        if (!hjSession.isWebsocketConnected && hjSession.isLoggedIn) {
            hjSession.accessToken?.let {
                repository?.authenticate(RawAuthenticate(Auth(it)))
            }
        }
    }

    private fun openSocket() {
        if (!isSocketConnected()) {
            webSocket = newSocket(socketUrl(), createClient(), chatListener)
        }
        // The repository is rebuilt on every call while webSocket is non-null, even when the
        // existing socket is kept, so it always wraps the latest socket.
        if (webSocket != null)
            repository = WebSocketRepositoryImpl(this.webSocket!!, hjSession)

    }

    fun unListenPeerOnline(peerId: Int) {
        viewModelScope.launch {
            openSocket()
            authenticate()
            repository?.unListenPeerOnline(peerId)
        }
    }

    /**
     * cancel drops the connection without a close handshake; clearing the field stops a later
     * openSocket from reusing the dead socket.
     */
    override fun onCleared() {
        webSocket?.cancel()
        webSocket = null
        super.onCleared()
    }

}
