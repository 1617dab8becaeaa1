/*
 * Collects search history lists for the view model. Each list is stored in the view model's
 * results flow, and a non-empty list also marks the history as visible in the state.
 */
package com.jalnelor.app.main.search.ui.vm

import com.jalnelor.app.main.search.ui.state.SearchState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

/**
 * Publishes the search history and shows it in the state when it is not empty.
 */
class SearchHistoryCollector(
    private val scope: CoroutineScope,
    private val viewModel: SearchViewModel
) : FlowCollector<List<Any>> {
    suspend fun handleHistory(result: List<Any>) {
        // Once the scope is cancelled, the list is dropped without touching either flow.
        if (!scope.isActive) return
        
        try {
            viewModel.resultsFlow.value = result
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An empty list leaves the state unchanged, so history that was already shown stays
        // visible.
        if (result.isNotEmpty()) {
            viewModel.stateFlow.update {
                it.copy(
                    isLoading = false,
                    history = result,
                    hasSuggestions = false,
                    isHistoryVisible = true
                )
            }
        }
    }

    override suspend fun emit(value: List<Any>) = handleHistory(value)
}
