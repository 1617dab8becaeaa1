/*
 * Runs the suspending block with this scope as its receiver and returns when the block finishes.
 */
package com.jalnelor.common.utils

import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.collectStateFlow(
    crossinline block: suspend CoroutineScope.() -> Unit
) {
    this.block()
}
