package com.jalnelor.app.main.searchUsers.domain.usecases

import com.jalnelor.app.main.searchUsers.domain.repository.UsersSearchRepository

class PhoneSearchUseCase(
    val repository: UsersSearchRepository
) {
    /**
     * The query reaches the repository as given; empty strings are not filtered.
     */
    suspend fun searchByPhone(query: String): Any? {
        return repository.searchByPhone(query)
    }
}
