/*
 * Collects a flow on the main dispatcher and hands each value to block through
 * ChannelFlowCollector, so callback exceptions are reported rather than thrown.
 */
package com.jalnelor.common.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.withContext

suspend inline fun <T> androidx.lifecycle.LifecycleCoroutineScope.collectChannelFow(
    flow: Flow<T>,
    crossinline block: (T) -> Unit
) {
    // Main.immediate runs straight away when already on the main thread instead of redispatching.
    withContext(Dispatchers.Main.immediate) {
        // cancellable() checks for cancellation before each value, so a cancelled scope stops
        // delivery.
        flow.cancellable().collect(ChannelFlowCollector(block))
    }
}
