/*
 * Passes each PagingData emission to the fragment's adapter, bound to the fragment's lifecycle;
 * emissions that arrive while getAdapter returns null are dropped.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class PagingDataCollector(private val fragment: MessagingFragment) : FlowCollector<PagingData<ListElement>> {
    override suspend fun emit(value: PagingData<ListElement>) {
        val adapter = fragment.getAdapter()
        adapter?.submitData(fragment.lifecycle, value)
    }
}
