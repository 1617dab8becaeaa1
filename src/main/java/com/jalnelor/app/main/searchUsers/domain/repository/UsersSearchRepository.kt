package com.jalnelor.app.main.searchUsers.domain.repository

interface UsersSearchRepository {

    /**
     * Only searchByHandler returns non-null Any; the other two may return null.
     */
    suspend fun searchSuggestions(query: String): Any?
    suspend fun searchByPhone(query: String): Any?
    suspend fun searchByHandler(query: String): Any
    companion object
}
