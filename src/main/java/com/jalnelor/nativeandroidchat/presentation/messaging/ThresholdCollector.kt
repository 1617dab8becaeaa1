/*
 * Sets attachmentsState from each count: 9 gives true, 10 gives false.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import kotlinx.coroutines.flow.FlowCollector

internal class ThresholdCollector(private val viewModel: MessagingViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.attachmentsState.value = value < 10
    }
}
