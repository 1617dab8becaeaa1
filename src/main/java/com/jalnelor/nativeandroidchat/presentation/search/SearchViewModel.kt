/*
 * Holds message search results for the screen. search runs the repository lookup in viewModelScope
 * and writes the returned list into results. clearResults empties that list. Both cancel the same
 * searchJob, so an older lookup cannot overwrite a newer state.
 */
package com.jalnelor.nativeandroidchat.presentation.search

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.common.domain.entity.message.Messages
import com.jalnelor.nativeandroidchat.domain.repository.SearchRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
@StabilityInferred(parameters = 0)
class SearchViewModel @Inject constructor(
    val searchRepository: SearchRepository
) : ViewModel() {
    private var _results = MutableStateFlow<List<Messages>>(emptyList())
    val results: StateFlow<List<Messages>> = _results.asStateFlow()
    /**
     * Holds only the latest lookup. It is null until the first non-blank search.
     */
    private var searchJob: Job? = null

    fun search(query: String) {
        // A blank query such as three spaces does nothing, and the previous results stay shown.
        if (query.isNotBlank()) {
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                val data = searchRepository.searchRepository(query)
                _results.value = data
            }
        }
    }

    fun clearResults() {
        // Cancelling first stops a pending lookup from refilling the list after it is cleared.
        searchJob?.cancel()
        _results.value = emptyList()
    }
}
