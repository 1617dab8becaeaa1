/*
 * Registers a local receiver for the message, reads and presence actions, builds a
 * ChatWebSocketListener on a real HJSession, and feeds onMessage four JSON frames.
 * LocalBroadcastManager delivers through the main looper, so the looper is idled before the
 * received list is checked; each entry keeps the action and its responseObj extra.
 */
package com.jalnelor.common.websocket

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.database.MessagesRepo
import com.jalnelor.common.domain.dto.MessageDto
import com.jalnelor.common.websocket.domain.read.Reads
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import okhttp3.WebSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chat in real time: the chat socket's frames become local broadcasts by kind. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ChatWebSocketListenerTest {

    @Test
    fun framesAreBroadcastByKind() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val received = mutableListOf<Pair<String, Parcelable?>>()
        val filter = IntentFilter().apply { listOf("message", "reads", "presence").forEach(::addAction) }
        LocalBroadcastManager.getInstance(context).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, intent: Intent) {
                // The parcelable is read under responseObj, the key in which the listener puts the
                // parsed frame.
                received += intent.action!! to intent.getParcelableExtra<Parcelable>("responseObj")
            }
        }, filter)
        // A MessagesRepo whose updateIbanState does nothing.
        val repo = object : MessagesRepo {
            override suspend fun updateIbanState(iban: String, userId: Long?, id: Long?) = Unit
        }
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3")
        val listener = ChatWebSocketListener(context, HJSession(context), CoroutineScope(SupervisorJob()), repo)
        // A WebSocket built by Proxy whose every method returns null; it is only passed to
        // onMessage.
        val socket = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebSocket::class.java)) { _, _, _ -> null } as WebSocket

        listener.onMessage(socket, """{"data":{"message":{"content":{"type":"text","payload":{"text":"hi"}},""" +
            """"from_id":7,"name":"Sam","seq_id":12,"ts":"2024-05-01T10:00:00.000Z","unread_by":[3],"topic_id":"p2p7"}}}""")
        listener.onMessage(socket, """{"reads":{"from_id":3,"last_read":12,"topic_id":"p2p7","ts":"2024-05-01T10:01:00.000Z"}}""")
        // An error frame: although it carries data.reads, the asserts expect it to broadcast
        // nothing.
        listener.onMessage(socket, """{"err":"unauthorized","message":"bad token","data":{"reads":{}}}""")
        // An unknown kind under data, which is also expected to broadcast nothing.
        listener.onMessage(socket, """{"data":{"unknown":1}}""")
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly two broadcasts arrive, in frame order; the error and unknown frames add none,
        // and the presence action receives none.
        assertEquals(listOf("message", "reads"), received.map { it.first })
        val message = received[0].second as MessageDto
        // seq_id 12 in the message frame parses to seqId 12L.
        assertEquals(12L, message.seqId)
        assertEquals("hi", message.content.payload?.text)
        assertEquals(12L, (received[1].second as Reads).last_read)
    }
}
