/*
 * Sits between the handler search flow and the suggestion collector. A successful result is mapped
 * to suggestion items and emitted downstream. An error skips the downstream flow and is written
 * into the view model's state instead.
 */
package com.jalnelor.app.main.search.ui.vm

import com.jalnelor.app.core.common.Result
import com.jalnelor.app.main.search.ui.state.SearchState
import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser
import com.jalnelor.common.domain.search.AutoCompleteItem
import com.jalnelor.common.domain.search.TypeAutoComplete
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Turns found users into suggestions; on error clears the suggestions in the state.
 */
class SearchByHandlerResultCollector(
    private val collector: FlowCollector<List<AutoCompleteItem>>,
    private val viewModel: SearchViewModel
) : FlowCollector<Result<List<SimpleUser>>> {

    suspend fun handleResult(result: Result<List<SimpleUser>>) {
        when (result) {
            is Result.Success -> {
                // Each user becomes one suggestion with their username as ref, and a null username
                // gives an empty ref, so two users always yield two items.
                val suggestions = result.data.map {
                    AutoCompleteItem(
                        ref = it.username.orEmpty(),
                        type = TypeAutoComplete.SUGGESTION
                    )
                }
                collector.emit(suggestions)
            }
            
            is Result.Error -> {
                // update applies the copy atomically, leaving the autocomplete visible but empty,
                // and any other Result case falls through without changing anything.
                viewModel.stateFlow.update {
                    it.copy(
                        isLoading = false,
                        suggestions = emptyList(),
                        isAutoCompleteVisible = true,
                        hasSuggestions = false
                    )
                }
            }
            
            else -> {}
        }
    }

    override suspend fun emit(value: Result<List<SimpleUser>>) = handleResult(value)
}
