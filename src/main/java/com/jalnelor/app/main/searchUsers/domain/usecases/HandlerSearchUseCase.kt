package com.jalnelor.app.main.searchUsers.domain.usecases

import com.jalnelor.app.main.searchUsers.domain.repository.UsersSearchRepository

class HandlerSearchUseCase(
    val repository: UsersSearchRepository
) {
    /**
     * Widens the repository's non-null result to Any? for callers.
     */
    suspend fun searchByHandler(query: String): Any? {
        return repository.searchByHandler(query)
    }
}
