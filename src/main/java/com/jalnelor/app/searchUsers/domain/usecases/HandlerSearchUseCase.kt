/*
 * Forwards a handler to searchUserByHandler and returns that flow unchanged. It is called as a
 * function through operator invoke, as UsersSearchViewModel.searchByHandler does.
 */
package com.jalnelor.app.searchUsers.domain.usecases

import com.jalnelor.app.core.result.ApiResult
import com.jalnelor.app.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.searchUsers.domain.repository.UsersSearchRepository
import kotlinx.coroutines.flow.Flow

class HandlerSearchUseCase(
    private val repository: UsersSearchRepository
) {
    suspend operator fun invoke(
        handler: String,
    ): Flow<ApiResult<List<SimpleUser>>> {
        return repository.searchUserByHandler(handler = handler)
    }
}
