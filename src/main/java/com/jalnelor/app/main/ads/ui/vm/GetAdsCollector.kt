package com.jalnelor.app.main.ads.ui.vm

import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Processes the ads responses collected in getAds.
 *
 * Updates [AdsViewModel.adsState] with the loading status and delegates data handling to
 * [AdsViewModel.forwardAdsResponse]. While [AdsViewModel.isLoading] is set, promoted ads are
 * loaded for [filters] and the flag is cleared.
 *
 * @param viewModel the [AdsViewModel] instance
 * @param filters the filters that were applied for this request
 * @param page the page number of this response
 */
internal class GetAdsCollector(
    private val viewModel: AdsViewModel,
    private val filters: Filters,
    private val page: Int
) : FlowCollector<EmitUiStatus<AdsReturnParser>> {
    override suspend fun emit(value: EmitUiStatus<AdsReturnParser>) {
        handleAdsStatus(value)
    }

    private fun handleAdsStatus(status: EmitUiStatus<AdsReturnParser>) {
        // Mirrors each emission's loading flag into the UI state before the data is forwarded.
        viewModel.adsState.update { it.copy(isLoading = status.isLoading) }

        // delegate data handling to the view model
        viewModel.forwardAdsResponse(status, filters, page, isNewsLimitReached = true)

        // load promoted ads for these filters, then clear the flag
        if (viewModel.isLoading) {
            // This is the view model's own isLoading field, not adsState.isLoading. Clearing it
            // afterwards means promoted ads load once per time it is set, not on every emission.
            viewModel.loadPromotedAds(filters)
            viewModel.isLoading = false
        }
    }
}
