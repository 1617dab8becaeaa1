/*
 * Collects a flow in the caller's own context, passing each value to block, with exceptions from
 * block reported by ChannelFlowCollectorAlt.
 */
package com.jalnelor.common.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

suspend inline fun <T> CoroutineScope.collectChannelFow(
    flow: Flow<T>,
    crossinline block: (T) -> Unit
) {
    flow.collect(ChannelFlowCollectorAlt<T> { value: T ->
        block(
            value
        )
    })
}
