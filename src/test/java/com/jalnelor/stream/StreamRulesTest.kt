/*
 * Checks two rules of live streaming under Robolectric with a plain Application. The first test
 * reaches BroadcastManager's private session listener by reflection, feeds it a fixed series of
 * IVS session states and compares what stateFlow emits. The second test serves a canned
 * server-sent-events reply from a one-shot loopback socket and points SSEClient at it through a
 * system property. It then reads the delivered EmitUiStatus values from a blocking queue in
 * arrival order. The second test changes a process-wide property and clears it at the end.
 */
package com.jalnelor.stream

import androidx.test.core.app.ApplicationProvider
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.stream.data.sse.SSEClient
import com.jalnelor.stream.domain.BroadcastManager
import com.jalnelor.stream.domain.BroadcastState
import com.jalnelor.stream.domain.models.comments.ResComment
import com.jalnelor.stream.domain.models.sse.Base
import com.jalnelor.stream.domain.models.sse.ResSSEData
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the live stream rests on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StreamRulesTest {

    /** Each state the broadcast session reports moves the broadcast to its own state. */
    @Test
    fun broadcastStateMachine() = runBlocking {
        val manager = BroadcastManager(ApplicationProvider.getApplicationContext(), Dispatchers.Unconfined)
        // The test calls the listener as the native session does.
        val listener = BroadcastManager::class.java.getDeclaredField("listener")
            .apply { isAccessible = true }.get(manager) as BroadcastSession.Listener
        val states = mutableListOf<BroadcastState>()
        // Launched Unconfined, the collector subscribes at once, before the first state is sent,
        // so no state is missed.
        val collector = launch(Dispatchers.Unconfined) { manager.stateFlow.collect { states.add(it) } }

        listOf(
            BroadcastSession.State.CONNECTING, BroadcastSession.State.CONNECTED,
            BroadcastSession.State.DISCONNECTED, BroadcastSession.State.CONNECTED,
            BroadcastSession.State.ERROR, BroadcastSession.State.INVALID,
        ).forEach {
            listener.onStateChanged(it)
            // yield gives the collector a turn to record each state before the next one is sent.
            yield()
        }
        // stop() yields the seventh expected entry, a second PAUSED right after the one for
        // INVALID.
        manager.stop()
        yield()
        collector.cancel()

        // The mapping is CONNECTING to STARTING, CONNECTED to STARTED, DISCONNECTED and INVALID to
        // PAUSED, and ERROR to ENDED. The last two entries are both PAUSED, so this holds only if
        // the flow emits a repeated state rather than dropping equal consecutive values.
        assertEquals(
            listOf(
                BroadcastState.BROADCAST_STARTING, BroadcastState.BROADCAST_STARTED,
                BroadcastState.BROADCAST_PAUSED, BroadcastState.BROADCAST_STARTED,
                BroadcastState.BROADCAST_ENDED, BroadcastState.BROADCAST_PAUSED,
                BroadcastState.BROADCAST_PAUSED,
            ),
            states
        )
    }

    /**
     * A NEW_COMMENT event of the stream's event source reaches the screen as a comment, any other
     * event as stream data, and the end of the source as an error.
     */
    @Test
    fun commentEventsFromTheEventStream() {
        // Port 0 takes any free port, and the backlog of 1 fits the single connection the test
        // expects.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        // The client started below must read this address for its request to reach the local
        // server.
        System.setProperty("jalnelor.backend", "http://localhost:${server.localPort}")
        var requestLine = ""
        // The thread serves one connection. It keeps the request line for the last check, sends a
        // 200 event-stream reply with two events, and closes the socket, which ends the stream.
        thread {
            server.accept().use { socket ->
                requestLine = socket.getInputStream().bufferedReader().readLine()
                socket.getOutputStream().write(
                    ("HTTP/1.1 200 OK\r\nContent-Type: text/event-stream\r\n\r\n" +
                        "data: {\"name\":\"NEW_COMMENT\",\"data\":{\"id\":5,\"stream_id\":7," +
                        "\"sender\":{\"id\":3,\"name\":\"Sara\",\"handler\":\"sara\"}," +
                        "\"content\":\"Nice car\",\"created_at\":1700000000}}\n\n" +
                        "data: {\"name\":\"LIVESTREAM_STATUS\",\"data\":{\"id\":7," +
                        "\"status\":\"INTERRUPTED\",\"viewer_count\":12}}\n\n").toByteArray()
                )
            }
        }
        // The blocking queue lets the test wait for each event, whatever thread the callback runs
        // on, and keeps arrival order.
        val events = LinkedBlockingQueue<EmitUiStatus<*>>()

        SSEClient.start(7L, "token") { events.add(it) }

        // Each poll waits up to ten seconds, and a timeout gives null, which the !! turns into a
        // failure.
        val comment = events.poll(10, TimeUnit.SECONDS)!!.data as Base<*>
        assertEquals(Base.NEW_COMMENT, comment.name)
        assertEquals("Nice car", (comment.data as ResComment).comment)
        assertEquals("Sara", (comment.data as ResComment).sender.name)
        val status = events.poll(10, TimeUnit.SECONDS)!!.data as Base<*>
        assertEquals(12, (status.data as ResSSEData).viewerCount)
        // The third status comes from the socket closing after the two events and must carry an
        // error.
        assertEquals(true, events.poll(10, TimeUnit.SECONDS)!!.hasError)
        // The request path must carry the stream id 7, and the query must carry the token as
        // sse_token.
        assertTrue(requestLine, requestLine.contains("/streams/7/events?sse_token=token"))
        server.close()
        // Clearing the property keeps the local address out of later tests in the same process.
        System.clearProperty("jalnelor.backend")
    }
}
