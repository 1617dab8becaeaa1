package com.jalnelor.app.main.ads.ui.vm

import com.jalnelor.app.sellerList.domain.SellerList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * Handles errors of the seller-list flow collected in getSellerList.
 *
 * Atomically marks [AdsViewModel.adsState] as failed when the [scope] is still active.
 *
 * @param scope the [CoroutineScope] that controls this collector's lifecycle
 * @param viewModel the [AdsViewModel] instance
 */
internal class GetSellerListErrorHandler(
    private val scope: CoroutineScope,
    private val viewModel: AdsViewModel
) {
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(
        collector: FlowCollector<SellerList>,
        e: Throwable
    ) {
        // Clears loading and sets the error flag but leaves errorMessage as it was. Nothing
        // happens once the scope is cancelled.
        if (scope.isActive) {
            viewModel.adsState.update { it.copy(isLoading = false, isError = true) }
        }
    }
}
