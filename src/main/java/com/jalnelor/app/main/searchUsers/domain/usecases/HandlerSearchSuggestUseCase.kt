package com.jalnelor.app.main.searchUsers.domain.usecases

import com.jalnelor.app.main.searchUsers.domain.repository.UsersSearchRepository

class HandlerSearchSuggestUseCase(
    val repository: UsersSearchRepository
) {
    /**
     * The query is passed through unchanged, with no trimming or empty check.
     */
    suspend fun suggest(query: String): Any? {
        return repository.searchSuggestions(query)
    }
}
