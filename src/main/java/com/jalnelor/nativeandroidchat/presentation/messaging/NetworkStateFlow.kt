/*
 * Turns a Flow of NetworkStatus into a Flow of State; each collect call collects source again
 * through a NetworkStateMapper wrapping that collector.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.utils.NetworkStatus
import com.jalnelor.common.utils.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NetworkStateFlow(private val source: Flow<NetworkStatus>) : Flow<State> {
    override suspend fun collect(collector: FlowCollector<State>) {
        source.collect(NetworkStateMapper(collector))
    }
}
