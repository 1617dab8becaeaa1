/*
 * Forwards a search term only when it is non-empty and containsSpecialChars returns false; other
 * terms are silently skipped.
 */
package com.jalnelor.app.main.search.ui.vm

import com.jalnelor.common.utils.containsSpecialChars
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchTermFilterFlow(private val searchTermFlow: Flow<String>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        searchTermFlow.collect { searchTerm ->
            if (searchTerm.isNotEmpty() && !searchTerm.containsSpecialChars()) {
                collector.emit(searchTerm)
            }
        }
    }
}
