/*
 * Handles each search response while the scope is active. It first copies the response's loading
 * flag into adsState, then hands the response, filters and page to the view model as a fresh
 * search rather than a load-more.
 */
package com.jalnelor.app.main.ads.ui.vm

import com.jalnelor.app.main.ads.model.AdsReturnParser
import com.jalnelor.app.main.filter.model.Filters
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

internal class SearchAdsCollector(
    private val scope: CoroutineScope,
    private val model: AdsViewModel,
    private val filters: Filters,
    private val page: Int
) : FlowCollector<EmitUiStatus<AdsReturnParser>> {
    override suspend fun emit(value: EmitUiStatus<AdsReturnParser>) {
        if (scope.isActive) {
            model.adsState.update { state ->
                state.copy(isLoading = value.isLoading)
            }
            // isLoadMore = false marks this as a search, not a load-more.
            model.forwardAdsResponse(value, filters, page, isLoadMore = false)
        }
    }
}
