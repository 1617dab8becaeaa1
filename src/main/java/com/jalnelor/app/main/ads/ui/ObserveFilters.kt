package com.jalnelor.app.main.ads.ui

import kotlinx.coroutines.flow.t

/**
 * Suspends while collecting; each filter set is passed to FilterCollector.
 */
internal suspend fun AdsFragment.observeFilters() {
    filterViewModelOf().filtersFlow().t().collect(FilterCollector(this))
}
