/*
 * Process-wide event bus: emitEvent sends any object to every current collector, and
 * subscribeToLastEvent narrows the stream to one type.
 */
package com.jalnelor.app.event

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

object OnEvent {

    /**
     * With no replay, events emitted while nobody collects are lost; one buffer slot lets emit
     * skip waiting for one busy subscriber.
     */
    private val mutableEvents = MutableSharedFlow<Any>(
        extraBufferCapacity = 1
    )

    val events: SharedFlow<Any> = mutableEvents.asSharedFlow()

    suspend fun emitEvent(event: Any) {
        mutableEvents.emit(event)
    }

    // Delivers only the latest event of type T, skipping work for events that are superseded.
    suspend inline fun <reified T> subscribeToLastEvent(crossinline onEvent: (T) -> Unit) {
        events.filterIsInstance<T>().collectLatest { event ->
            currentCoroutineContext().ensureActive()
            onEvent(event)
        }
    }
}
