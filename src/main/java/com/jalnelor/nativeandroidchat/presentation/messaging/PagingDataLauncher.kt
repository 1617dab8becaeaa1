/*
 * Suspends while collecting the view model's paging flow, giving each emission to a
 * PagingDataCollector for the fragment.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

class PagingDataLauncher(private val fragment: MessagingFragment) {
    suspend operator fun invoke() {
        fragment.messagingViewModel.pagingData().collect(PagingDataCollector(fragment))
    }
}
