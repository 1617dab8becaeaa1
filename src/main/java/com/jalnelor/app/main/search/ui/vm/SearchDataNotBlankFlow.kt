/*
 * Passes each SearchData from the wrapped flow downstream only when its filters have a non-blank
 * phrase or city, and drops the rest.
 */
package com.jalnelor.app.main.search.ui.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchDataNotBlankFlow(private val searchDataFlow: Flow<SearchData>) : Flow<SearchData> {
    override suspend fun collect(collector: FlowCollector<SearchData>) {
        searchDataFlow.collect { data ->
            // Only searches with a phrase or a city are passed on
            val takeResults =
                if (data.filters.searchPhrase.isNullOrBlank() && data.filters.geoCity.isNullOrBlank()) null else data
            // run emits only the non-null value, so a dropped item skips emit and collection moves
            // to the next item.
            takeResults?.run { collector.emit(this) }
        }
    }
}
