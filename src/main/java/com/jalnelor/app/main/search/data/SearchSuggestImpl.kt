/*
 * Fetches suggestions for a prefix with a GraphQL query and turns each returned keyword into a
 * suggestion-typed autocomplete item; every failure path yields an empty list.
 */
package com.jalnelor.app.main.search.data

import apollo.jalnelor.graphql.api.SearchSuggestionsQuery
import com.apollographql.apollo3.ApolloClient
import com.jalnelor.common.domain.search.AutoCompleteItem
import com.jalnelor.common.domain.search.TypeAutoComplete

class SearchSuggestImpl(
    private val apolloClient: ApolloClient,
) : SearchSuggest {
    override suspend fun searchSuggestions(prefix: String): List<AutoCompleteItem> {
        val query = SearchSuggestionsQuery(prefix)
        val response =
            try {
                apolloClient.query(query).execute()
            } catch (e: Exception) {
                // Execution errors return an empty list at once, indistinguishable from having no
                // matches.
                return emptyList()
            }
        return try {
            // A null at data, searchSuggest or keywords also yields an empty list.
            response.data
                ?.searchSuggest
                ?.keywords
                ?.map {
                    AutoCompleteItem(
                        searchTerm = it.toString(),
                        type = TypeAutoComplete.SUGGESTION,
                    )
                } ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}
