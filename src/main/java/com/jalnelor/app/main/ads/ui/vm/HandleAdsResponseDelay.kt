/*
 * Retries an ads request after a fixed pause, choosing either the load-more path or the search
 * path.
 */
package com.jalnelor.app.main.ads.ui.vm

import com.jalnelor.app.main.filter.model.Filters
import kotlinx.coroutines.delay

internal object HandleAdsResponseDelay {
    /** Waits one second, then requests the next page again. */
    suspend fun reloadAfterDelay(
        isLoadMore: Boolean,
        model: AdsViewModel,
        filters: Filters,
        page: Int
    ) {
        delay(1000L)
        // Either branch uses the same filters; given page 2, it asks for page 3.
        if (isLoadMore) {
            model.loadAds(filters, page + 1)
        } else {
            model.searchAds(filters, page + 1)
        }
    }
}
