/*
 * Provides a shared main-thread coroutine scope, with helpers for launching on it and for building
 * and feeding small shared flows.
 */
package com.jalnelor.stream.ui.broadcast.core

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * SupervisorJob keeps one failed child from cancelling the scope's other coroutines.
 */
val mainScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

fun <T> createReplayFlow(replay: Boolean = false) = MutableSharedFlow<T>(
    replay = if (replay) 1 else 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
)

fun <T> MutableSharedFlow<T>.emitDistinct(value: T) {
    // The duplicate check only reads the replay cache, so flows made with replay false, whose
    // cache stays empty, emit every value.
    if (replayCache.lastOrNull() != value) {
        tryEmit(value)
    }
}

fun launchMain(block: suspend CoroutineScope.() -> Unit): Job {
    // Failures of the launched block are swallowed
    val exceptionHandler = CoroutineExceptionHandler { _, _ -> }

    return mainScope.launch(exceptionHandler, block = block)
}
