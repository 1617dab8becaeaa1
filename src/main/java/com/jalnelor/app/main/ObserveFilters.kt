package com.jalnelor.app.main

import kotlinx.coroutines.flow.collectLatest

suspend fun observeFilters(activity: MainActivity) {
    activity.getFilterViewModel().filtersFlow().collectLatest {
        // Tags are always cleared, so filters never keep the flow's tags.
        activity.filters = it.copy(
            tags = null,
        )
    }
}
