package com.jalnelor.nativeandroidchat.presentation.messaging

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector

// Failures of the Nafath link check are ignored
internal suspend fun handleCheckLinkedError(
    collector: FlowCollector<EmitUiStatus<Boolean>>,
    e: Throwable
) {
}
