/*
 * Builds a flow of autocomplete suggestions for a phone number from the view model's phone search
 * use case. Each success becomes a list of SUGGESTION items. Each error updates the shared results
 * state to stop loading, clear suggestions and set the error flag, then sends an empty list.
 */
package com.jalnelor.app.main.search.ui.vm

import com.jalnelor.app.core.common.Result
import com.jalnelor.common.domain.search.AutoCompleteItem
import com.jalnelor.common.domain.search.TypeAutoComplete
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.update

fun SearchViewModel.searchByPhoneFlow(phone: String): Flow<List<AutoCompleteItem>> =
    channelFlow {
        val suggestions = phoneSearchUseCase.searchByPhone(phone)
        suggestions.collect { result ->
            if (result is Result.Success) send(result.data.map { AutoCompleteItem(it.username ?: "", TypeAutoComplete.SUGGESTION) })
            if (result is Result.Error) {
                resultsStateFlow.update {
                    it.copy(
                        isLoadingSearchResultsSuggestions = false,
                        suggestions = emptyList(),
                        error = true,
                        showHelperUsers = false
                    )
                }
                send(emptyList())
            }
        }
    }
