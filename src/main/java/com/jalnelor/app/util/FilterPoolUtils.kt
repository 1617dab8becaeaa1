package com.jalnelor.app.util

import com.jalnelor.app.fetchAds.domain.models.Filters
import com.jalnelor.app.fetchAds.ui.filtering.FiltersPool

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate

fun FiltersPool.asFlow(fragmentKey: String, @FilterKey filterKey: Int) : Flow<Filters>{
    // Conflated, so a slow collector only receives the newest Filters and skips intermediate ones.
    return callbackFlow<Filters> {
        // add the first element
        trySend(getFilters(filterKey))
        // register a callback to the flow scope
        register(fragmentKey, filterKey){
            trySend(it)
        }
        // clears the callback when there's no more listeners on the flow
        awaitClose{
            unregister(fragmentKey, filterKey)
        }
    }.conflate()
}
