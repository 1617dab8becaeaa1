/*
 * Builds a FlowCollector that calls block for each value and reports any Exception it throws
 * without ending collection.
 */
package com.jalnelor.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * PublishedApi is needed because public inline collectStateFlow calls this internal function.
 */
@PublishedApi
internal inline fun <T> CoroutineScope.StateFlowCollector(
    crossinline block: (T) -> Unit
)= FlowCollector<T> { value ->
    try {
        block(value)
    } catch (e: Exception) {
        e.reportException()
    }
}
