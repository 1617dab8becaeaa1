/*
 * Collects user search results and forwards them into a producer scope as SUGGESTION autocomplete
 * items, using an empty label when a username is null. On an error it updates the view model's
 * results state to stop loading, clear suggestions, set the error flag and hide helper users.
 */
package com.jalnelor.app.main.search.ui.vm

import com.jalnelor.app.core.common.Result
import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser
import com.jalnelor.common.domain.search.AutoCompleteItem
import com.jalnelor.common.domain.search.TypeAutoComplete
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class SuggestByHandlerCollector(
    private val producerScope: ProducerScope<List<AutoCompleteItem>>, private val viewModel: SearchViewModel
) : FlowCollector<Result<List<SimpleUser>>> {
    override suspend fun emit(result: Result<List<SimpleUser>>) {
        if (result is Result.Success) producerScope.send(result.data.map { AutoCompleteItem(it.username ?: "", TypeAutoComplete.SUGGESTION) })
        // Unlike searchByPhoneFlow, this error branch sends nothing to the producer.
        if (result is Result.Error) {
            viewModel.resultsStateFlow.update {
                it.copy(
                    isLoadingSearchResultsSuggestions = false,
                    suggestions = emptyList(),
                    error = true,
                    showHelperUsers = false
                )
            }
        }
    }
}
