/*
 * Immutable snapshot of the search screen: boolean display flags plus suggestion and history
 * lists, where data-class equality and copy() let a caller change one field and keep the rest.
 */
package com.jalnelor.app.main.search.ui.state

import androidx.annotation.Keep
import com.jalnelor.common.domain.search.AutoCompleteItem

/**
 * Defaults start with history visible, suggestions and results hidden, and no voice query.
 */
@Keep
data class SearchState(
    val isSearching: Boolean = false,
    val isBlank: Boolean = false,
    val isBackPress: Boolean = false,
    val searchSuggestions: List<AutoCompleteItem> = emptyList(),
    val searchHistory: List<AutoCompleteItem> = emptyList(),
    val showHistorySearch: Boolean = true,
    val showSuggestResult: Boolean = false,
    val hasHistoryRecord: Boolean = false,
    val displaySearchResult: Boolean = false,
    val isVoiceSearch: Boolean = false,
    val voiceSearch: String? = null,
    val hideFilters: Boolean = false
)
