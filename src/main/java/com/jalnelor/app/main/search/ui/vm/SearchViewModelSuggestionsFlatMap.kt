/*
 * Switches to searchSuggestions for each new term and cancels the previous term's flow.
 */
package com.jalnelor.app.main.search.ui.vm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest

fun SearchViewModel.suggestionsFlatMap(searchTerm: Flow<String>) = searchTerm.flatMapLatest {
    searchSuggestions(it)
}
