/*
 * Collects a StateFlow in the caller's context, passing each value to block through
 * StateFlowCollectorAlt, which reports errors from block instead of rethrowing.
 */
package com.jalnelor.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

suspend inline fun <T> CoroutineScope.collectStateFlow(
    flow: StateFlow<T>,
    crossinline block: (T) -> Unit
) {
    flow.collect(StateFlowCollectorAlt<T> { value: T ->
        block(
            value
        )
    })
}
