/*
 * Declares the three user lookups that the use cases call. Each is a suspend function returning a
 * Flow of Result-wrapped user lists, which callers must collect.
 */
package com.jalnelor.app.main.searchUsers.domain.repository

import com.jalnelor.app.core.common.Result
import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser
import kotlinx.coroutines.flow.Flow

interface UsersSearchRepository {

    suspend fun suggestUserByHandler(handler: String): Flow<Result<List<SimpleUser>>>
    suspend fun searchUserByPhone(handler: String): Flow<Result<List<SimpleUser>>>
    suspend fun searchUserByHandler(handler: String): Flow<Result<List<SimpleUser>>>
    companion object
}
