package com.jalnelor.stream

import androidx.test.core.app.ApplicationProvider
import com.amazonaws.ivs.broadcast.BroadcastSession
import com.jalnelor.stream.domain.BroadcastManager
import com.jalnelor.stream.domain.BroadcastState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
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
        // The native session that calls this listener can't run on the JVM, so the test calls it
        // as the session would.
        val listener = BroadcastManager::class.java.getDeclaredField("listener")
            .apply { isAccessible = true }.get(manager) as BroadcastSession.Listener
        val states = mutableListOf<BroadcastState>()
        val collector = launch(Dispatchers.Unconfined) { manager.stateFlow.collect { states.add(it) } }

        listOf(
            BroadcastSession.State.CONNECTING, BroadcastSession.State.CONNECTED,
            BroadcastSession.State.DISCONNECTED, BroadcastSession.State.CONNECTED,
            BroadcastSession.State.ERROR, BroadcastSession.State.INVALID,
        ).forEach {
            listener.onStateChanged(it)
            yield()
        }
        manager.stop()
        yield()
        collector.cancel()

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
}
