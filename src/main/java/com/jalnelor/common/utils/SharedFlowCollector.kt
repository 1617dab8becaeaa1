/*
 * Builds a FlowCollector that passes each value to block, catching and reporting any Exception so
 * collection carries on.
 */
package com.jalnelor.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * PublishedApi allows public inline callers such as collectSharedFlow to inline this.
 */
@PublishedApi
internal inline fun <T> CoroutineScope.SharedFlowCollector(
    crossinline block: (T) -> Unit
) = FlowCollector<T> { value ->
    try {
        block(value)
    } catch (e: Exception) {
        e.reportException()
    }
}
