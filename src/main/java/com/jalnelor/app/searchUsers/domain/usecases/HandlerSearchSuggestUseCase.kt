/*
 * Forwards a handler to the repository's suggestUserByHandler and returns its flow unchanged.
 * Being an operator invoke, it is called like a function, as UsersSearchViewModel.suggestByHandler
 * does.
 */
package com.jalnelor.app.searchUsers.domain.usecases

import com.jalnelor.app.core.result.ApiResult
import com.jalnelor.app.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.searchUsers.domain.repository.UsersSearchRepository
import kotlinx.coroutines.flow.Flow

class HandlerSearchSuggestUseCase(
    private val repository: UsersSearchRepository
) {
    suspend operator fun invoke(
        handler: String,
    ): Flow<ApiResult<List<SimpleUser>>> {
        return repository.suggestUserByHandler(handler)
    }
}
