/*
 * Serves search suggestions from SearchSuggestSource: each query starts a coroutine in
 * viewModelScope that posts the source's list into a new SingleLiveEvent.
 */
package com.jalnelor.app.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalnelor.app.search.data.SearchSuggestSource
import com.jalnelor.app.search.model.SearchSuggestion
import com.jalnelor.common.utils.SingleLiveEvent
import kotlinx.coroutines.launch

class SearchViewModel(private val searchSuggest: SearchSuggestSource) : ViewModel()
{
    /**
     * Each call returns its own LiveData, so observers must subscribe per query; clearing the
     * ViewModel cancels the pending launch.
     */
    fun searchSuggestions(query: String): LiveData<List<SearchSuggestion>>
    {
        val result = SingleLiveEvent<List<SearchSuggestion>>()

        viewModelScope.launch {
            result.postValue(searchSuggest.getSuggestions(query))
        }

        return result
    }
}
