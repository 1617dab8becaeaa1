package com.jalnelor.app.main.search.ui.state

/**
 * What the search screens report to their view model.
 */
sealed class SearchEvent {
    data class TextChanged(val text: String) : SearchEvent()
    object ClearSearch : SearchEvent()
    object SuggestedItemClicked : SearchEvent()
    data class SearchFromIntent(val query: Boolean) : SearchEvent()
    data class VoiceSearch(val text: String) : SearchEvent()
    object OnBackClicked : SearchEvent()
}
