/*
 * On each Unit emitted, switches to the main dispatcher and makes the fragment's recording UI
 * visible.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class SetupUiListCollector(private val fragment: MessagingFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
            // View changes need the main thread, whatever dispatcher the flow emits on.
            withContext(Dispatchers.Main) {
                fragment.setRecordingVisible(true)
        }
    }
}
