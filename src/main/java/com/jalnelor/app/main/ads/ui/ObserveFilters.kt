/*
 * Feeds filter updates into FilterCollector, skipping consecutive equal Filters values.
 */
package com.jalnelor.app.main.ads.ui

import kotlinx.coroutines.flow.distinctUntilChanged

internal suspend fun AdsFragment.observeFilters() {
    filterViewModelOf().filtersFlow().distinctUntilChanged().collect(FilterCollector(this))
}
