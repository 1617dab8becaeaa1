/*
 * Wraps block in a FlowCollector that catches any Exception it throws and passes it to
 * reportException, so emission continues.
 */
package com.jalnelor.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * PublishedApi lets the public inline collect helpers call this internal function.
 */
@PublishedApi
internal inline fun <T> CoroutineScope.ChannelFlowCollector(
    crossinline block: (T) -> Unit
) = FlowCollector<T> { value ->
    try {
        block(value)
    } catch (e: Exception) {
        e.reportException()
    }
}
