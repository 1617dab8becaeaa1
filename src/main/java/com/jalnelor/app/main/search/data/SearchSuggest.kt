/*
 * Contract for fetching autocomplete suggestions for a typed prefix, suspending until results
 * arrive.
 */
package com.jalnelor.app.main.search.data

import com.jalnelor.common.domain.search.AutoCompleteItem

interface SearchSuggest {
    suspend fun searchSuggestions(prefix: String): List<AutoCompleteItem>
}
