/*
 * Builds a FlowCollector that forwards each value to block and reports, rather than rethrows, any
 * Exception it raises.
 */
package com.jalnelor.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * PublishedApi makes this internal function callable from public inline code.
 */
@PublishedApi
internal inline fun <T> CoroutineScope.StateFlowCollectorAlt(
    crossinline block: (T) -> Unit
)= FlowCollector<T> { value ->
    try {
        block(value)
    } catch (e: Exception) {
        e.reportException()
    }
}
