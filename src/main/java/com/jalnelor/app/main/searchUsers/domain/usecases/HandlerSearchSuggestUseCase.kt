/*
 * Passes a suggestion query straight to the repository's handler suggestion lookup and returns its
 * Flow unchanged, adding no filtering, debouncing or error handling of its own.
 */
package com.jalnelor.app.main.searchUsers.domain.usecases

import com.jalnelor.app.core.common.Result
import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.main.searchUsers.domain.repository.UsersSearchRepository
import kotlinx.coroutines.flow.Flow

class HandlerSearchSuggestUseCase(
    val repository: UsersSearchRepository
) {
    suspend fun suggest(query: String): Flow<Result<List<SimpleUser>>> {
        return repository.suggestUserByHandler(query)
    }
}
