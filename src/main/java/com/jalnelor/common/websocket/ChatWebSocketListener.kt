/*
 * OkHttp socket callbacks. onOpen sets the process-wide socket flag, and onClosed and onFailure
 * clear it together with the session's websocket flag. onMessage drops frames that carry err,
 * unwraps data, lets parse pick an action by the first key it finds, and broadcasts on the main
 * thread. Because the checks in parse run in order, a payload with both session_id and message
 * counts as authenticated. JSON or mapping failures are reported and swallowed, so one bad frame
 * does not end the listener.
 */
package com.jalnelor.common.websocket

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.database.MessagesRepo
import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.utils.reportException
import com.jalnelor.common.websocket.domain.auth.ResAuthenticate
import com.jalnelor.common.websocket.domain.deleteForAll.DeleteForAll
import com.jalnelor.common.websocket.domain.listen.ResListenPeenOnline
import com.jalnelor.common.websocket.domain.read.Reads
import com.jalnelor.common.websocket.domain.typing.ResTypingPresence
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Reads the server's frames on the chat socket and passes each one on as a local broadcast with
 * the payload under "responseObj": "authenticated" (ResAuthenticate), "message" (MessageDto),
 * "presence" (ResTypingPresence), "reads" (Reads), "delete_for_all" (DeleteForAll) and
 * "listen" (ResListenPeenOnline). Frames come in the BaseResWebSocket envelope, the payload in
 * "data"; a frame without "data" is read as the payload itself.
 */
class ChatWebSocketListener @Inject constructor(
    private val context: Context,
    private val hjSession: HJSession,
    private val viewModelScope: CoroutineScope,
    private val messagesRepo: MessagesRepo,
) : WebSocketListener() {

    private val tag = ChatWebSocketListener::class.java.simpleName
    private val gson = Gson()

    override fun onOpen(webSocket: WebSocket, response: Response) {
        setSocketConnected(true)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        try {
            // Text that is not a JSON object throws here and is caught below.
            val root = JsonParser.parseString(text).asJsonObject
            val err = root.get("err")
            // Any non-null err drops the whole frame.
            if (err != null && !err.isJsonNull) {
                Log.e(tag, "socket error: $err ${root.get("message")}")
                return
            }
            // data is used only when it is an object. Otherwise the whole frame is taken as the
            // payload.
            val data = root.get("data")?.takeIf { it.isJsonObject }?.asJsonObject ?: root
            val (action, payload) = parse(data) ?: return
            viewModelScope.launch(Dispatchers.Main) { broadcast(action, payload) }
        } catch (e: Exception) {
            e.reportException()
        }
    }

    /**
     * The first matching key wins. message must be an object, so a plain-text message field does
     * not count as a chat message.
     */
    private fun parse(data: JsonObject): Pair<String, Parcelable>? = when {
        data.has("session_id") ->
            "authenticated" to gson.fromJson(data, ResAuthenticate::class.java)
        data.has("message") && data.get("message").isJsonObject ->
            "message" to gson.fromJson(data.get("message"), MessageDto::class.java)
        data.has("presence") ->
            "presence" to gson.fromJson(data, ResTypingPresence::class.java)
        data.has("reads") ->
            "reads" to gson.fromJson(data.get("reads"), Reads::class.java)
        data.has("delete_for_all") ->
            "delete_for_all" to gson.fromJson(data.get("delete_for_all"), DeleteForAll::class.java)
        data.has("is_online") ->
            "listen" to gson.fromJson(data, ResListenPeenOnline::class.java)
        else -> null
    }

    private fun broadcast(action: String, payload: Parcelable) {
        // The session is marked connected only when an authenticated frame is broadcast. onOpen
        // sets just the socket flag.
        if (payload is ResAuthenticate) hjSession.isWebsocketConnected(true)
        val intent = Intent(action).putExtra("responseObj", payload)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        // Answers the server's close with the same code and reason, so the close completes and
        // onClosed follows.
        webSocket.close(code, reason)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        disconnected()
    }

    /**
     * On a failure onClosed does not follow, so both flags are cleared here as well.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Log.e(tag, "socket failure", t)
        disconnected()
    }

    private fun disconnected() {
        setSocketConnected(false)
        hjSession.isWebsocketConnected(false)
    }
}
