/*
 * Wraps a downstream collector and forwards only values that are Boolean at runtime; every other
 * value is dropped without error.
 */
package com.jalnelor.app.postDetails.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom collector for boolean-based event flows
 */
internal class BooleanEventCollector<T : Any>(
    private val collector: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val shouldEmit = value is Boolean
        if (shouldEmit) {
            collector.emit(value)
        }
    }
}
