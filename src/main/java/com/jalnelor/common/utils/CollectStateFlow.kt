/*
 * Collects a StateFlow, giving the current value and then each distinct update to block; it
 * suspends until the caller is cancelled.
 */
package com.jalnelor.common.utils

import kotlinx.coroutines.flow.StateFlow

suspend inline fun <T> androidx.lifecycle.LifecycleCoroutineScope.collectStateFlow(
    flow: StateFlow<T>,
    crossinline block: (T) -> Unit
) {
    flow.collect(StateFlowCollector(block))
}
