/*
 * Writes suggestion lists from a collected flow into the view model's results state, which stops
 * loading, clears the error flag and shows helper users.
 */
package com.jalnelor.app.main.search.ui.vm

import com.jalnelor.common.domain.search.AutoCompleteItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SearchWithDebounceCollector(private val viewModel: SearchViewModel) :
    FlowCollector<List<AutoCompleteItem>> {
    override suspend fun emit(value: List<AutoCompleteItem>) {
        // An empty list leaves the existing state unchanged, including any error flag.
        if (value.isNotEmpty()) {
            viewModel.resultsStateFlow.update {
                it.copy(
                    isLoadingSearchResultsSuggestions = false,
                    suggestions = value,
                    error = false,
                    showHelperUsers = true
                )
            }
        }
    }
}
