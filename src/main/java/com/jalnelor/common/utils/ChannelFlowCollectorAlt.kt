/*
 * Builds a FlowCollector that hands each value to block and reports any Exception from it instead
 * of rethrowing.
 */
package com.jalnelor.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Marked PublishedApi because public inline functions inline a call to it.
 */
@PublishedApi
internal inline fun <T> CoroutineScope.ChannelFlowCollectorAlt(
    crossinline block: (T) -> Unit
) = FlowCollector<T> { value ->
    try {
        block(value)
    } catch (e: Exception) {
        e.reportException()
    }
}
