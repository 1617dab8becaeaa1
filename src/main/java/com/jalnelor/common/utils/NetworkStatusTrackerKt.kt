/*
 * Extensions that pick one of two callbacks for each NetworkStatus value. flatMap switches to the
 * chosen inner flow with flatMapLatest, which cancels the previous inner flow on every change. map
 * replaces each status with the chosen callback's result.
 */
package com.jalnelor.common.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

fun Flow<NetworkStatus>.flatMap(
    onUnavailable: suspend () -> Flow<Any>, onAvailable: suspend () -> Flow<Any>
): Flow<Any> {
    return this.flatMapLatest {
        when (it) {
            NetworkStatus.Unavailable -> onUnavailable()
            NetworkStatus.Available -> onAvailable()
        }
    }
}

fun Flow<NetworkStatus>.map(
    onUnavailable: suspend () -> Any, onAvailable: suspend () -> Any
): Flow<Any> {
    return this.map {
        when (it) {
            NetworkStatus.Unavailable -> onUnavailable()
            NetworkStatus.Available -> onAvailable()
        }
    }
}
