/*
 * Reacts to each Filters emission for AdsFragment. It acts only when the new filters differ from
 * the view model's current ones, or when the ads list is still empty.
 */
package com.jalnelor.app.main.ads.ui

import com.garvito.isPortraitMode
import com.jalnelor.app.main.filter.model.Filters
import kotlinx.coroutines.flow.FlowCollector

internal class FilterCollector(private val fragment: AdsFragment) : FlowCollector<Filters> {
    override suspend fun emit(value: Filters) {
        fragment.apply {
            val filters = value
            if (filters != adsViewModelOf().currentFilters() || adsViewModelOf().uiState().value.adsListItem.isEmpty())
                // The else pairs with this inner if. A layout-type change updates the view model,
                // the fragment and the adapter, then re-attaches the recycler so the new layout
                // takes effect. Any other change goes through applyFilters.
                if (filters.layoutType != adsViewModelOf().currentFilters().layoutType) {
                    adsViewModelOf().updateFilters(filters)
                    setFilters(filters)
                    adapterOf().updateLayoutType(filters.layoutType)
                    bindingOf()?.adsList?.let { attachRecycler(it) }
                } else {
                    // Records whether the device is in portrait, or false when there is no
                    // context.
                    this.configChange = context?.isPortraitMode() ?: false
                    applyFilters(filters)
                }
        }
    }
}
