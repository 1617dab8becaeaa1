/*
 * Drives a hand-made LifecycleOwner through its states and checks which StateFlow values
 * collectStateFlowWithActivity hands to its block. Every state change or new value is followed by
 * idle(), which runs the main looper's pending work so that collection has happened before each
 * assert.
 */
package com.jalnelor.common.utils

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CollectWithLifecycleTest {

    /**
     * A LifecycleRegistry that the test sets directly, with no activity behind it.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun collectsOnlyWhileStartedAndStopsWhenDestroyed() {
        val owner = Owner()
        owner.registry.currentState = Lifecycle.State.CREATED
        val flow = MutableStateFlow(1)
        val seen = mutableListOf<Int>()

        collectStateFlowWithActivity(flow, owner) { seen += it }
        idle()
        assertEquals(emptyList<Int>(), seen)

        owner.registry.currentState = Lifecycle.State.STARTED
        idle()
        flow.value = 2
        idle()
        // Starting delivers the flow's current value, 1, first, and then 2.
        assertEquals(listOf(1, 2), seen)

        // Stopped: updates wait, and the latest value arrives on the next start.
        owner.registry.currentState = Lifecycle.State.CREATED
        flow.value = 3
        flow.value = 4
        idle()
        assertEquals(listOf(1, 2), seen)
        owner.registry.currentState = Lifecycle.State.RESUMED
        idle()
        // 3 was overwritten by 4 while collection was stopped, because a StateFlow keeps only its
        // latest value.
        assertEquals(listOf(1, 2, 4), seen)

        owner.registry.currentState = Lifecycle.State.DESTROYED
        flow.value = 5
        idle()
        // 5 never arrives after DESTROYED.
        assertEquals(listOf(1, 2, 4), seen)
    }
}
