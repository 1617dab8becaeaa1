/*
 * Suspends while collecting the view model's refresh signals, passing each one to a
 * RefreshListCollector bound to the fragment.
 */
package com.jalnelor.nativeandroidchat.presentation.messaging

class RefreshListLauncher(private val fragment: MessagingFragment) {
    suspend operator fun invoke() {
        fragment.messagingViewModel.refreshSignals().collect(RefreshListCollector(fragment))
    }
}
