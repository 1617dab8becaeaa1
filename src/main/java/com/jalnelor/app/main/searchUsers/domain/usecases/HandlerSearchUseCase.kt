/*
 * Gives callers the repository's full handler search as a single suspend method. Any loading,
 * success or error state comes only from the Results that the repository's Flow emits.
 */
package com.jalnelor.app.main.searchUsers.domain.usecases

import com.jalnelor.app.core.common.Result
import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.main.searchUsers.domain.repository.UsersSearchRepository
import kotlinx.coroutines.flow.Flow

class HandlerSearchUseCase(
    val repository: UsersSearchRepository
) {
    /**
     * Forwards the query unchanged to the repository's handler search.
     */
    suspend fun searchByHandler(query: String): Flow<Result<List<SimpleUser>>> {
        return repository.searchUserByHandler(query)
    }
}
