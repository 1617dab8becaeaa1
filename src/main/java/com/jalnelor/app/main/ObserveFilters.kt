/*
 * Copies each filter event into the activity's filters, swapping the event's tags for a default
 * FilterTags.
 */
package com.jalnelor.app.main

import com.jalnelor.app.main.filter.model.FilterTags
import kotlinx.coroutines.flow.collectLatest

suspend fun observeFilters(activity: MainActivity) {
    activity.filterViewModel.filterEventFlow.collectLatest {
        activity.filters = it.copy(
            filterTags = FilterTags(),
        )
    }
}
