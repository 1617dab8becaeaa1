/*
 * Converts each NetworkStatus into a State and emits it to the wrapped downstream collector.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.utils.NetworkStatus
import com.jalnelor.common.utils.State
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStateMapper(
    private val collector: FlowCollector<State>
) : FlowCollector<NetworkStatus> {
    override suspend fun emit(value: NetworkStatus) {
        // Unavailable becomes Offline, Available becomes Online; as an expression without else,
        // this must cover every NetworkStatus value.
        val newState = when (value) {
            NetworkStatus.Unavailable -> State.Offline
            NetworkStatus.Available -> State.Online
        }
        collector.emit(newState)
    }
}
