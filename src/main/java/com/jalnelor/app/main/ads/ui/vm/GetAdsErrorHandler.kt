package com.jalnelor.app.main.ads.ui.vm

import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Handles errors of the ads flow collected in getAds.
 *
 * Updates [AdsViewModel.adsState] atomically with an error message.
 *
 * @param viewModel the [AdsViewModel] instance
 */
internal class GetAdsErrorHandler(private val viewModel: AdsViewModel) {
    /**
     * Invokes the error handler with the error [Throwable].
     *
     * Updates the ads state with an error message and clears loading state.
     *
     * @param collector the FlowCollector (unused but kept for signature consistency)
     * @param error the exception from the ads flow
     */
    @Suppress("UNUSED_PARAMETER")
    suspend operator fun invoke(
        collector: FlowCollector<EmitUiStatus<AdsReturnParser>>,
        error: Throwable
    ) {
        // Not gated on scope activity, unlike the other handlers. update retries the copy on
        // concurrent writes, so fields set elsewhere are kept. A null message becomes "Unknown
        // error".
        viewModel.adsState.update {
            it.copy(
                isLoading = false,
                isError = true,
                errorMessage = error.message ?: "Unknown error"
            )
        }
    }
}
