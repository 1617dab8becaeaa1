/*
 * Collects a SharedFlow, passing each value to block with errors reported; a SharedFlow never
 * completes, so this suspends until cancelled.
 */
package com.jalnelor.common.utils

import kotlinx.coroutines.flow.SharedFlow

suspend inline fun <T> androidx.lifecycle.LifecycleCoroutineScope.collectSharedFlow(
    flow: SharedFlow<T>,
    crossinline block: (T) -> Unit
) {
    flow.collect(SharedFlowCollector(block))
}
