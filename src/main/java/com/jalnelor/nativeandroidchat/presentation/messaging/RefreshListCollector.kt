package com.jalnelor.nativeandroidchat.presentation.messaging

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each refresh signal reloads the list from the database, so rows changed in place (reads,
 * deletes, uploads) are shown again.
 */
class RefreshListCollector(private val fragment: MessagingFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.getAdapter()?.refresh()
    }
}
