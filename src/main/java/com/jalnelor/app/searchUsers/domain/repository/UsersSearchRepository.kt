/*
 * Declares three user lookups (search by handler, search by phone and suggestions by handler),
 * each a suspend call returning a Flow of ApiResult lists. The companion holds result sizes of 5
 * for searches and 2 for suggestions.
 */
package com.jalnelor.app.searchUsers.domain.repository

import com.jalnelor.app.core.result.ApiResult
import com.jalnelor.app.searchUsers.domain.models.SimpleUser
import kotlinx.coroutines.flow.Flow

interface UsersSearchRepository {
    suspend fun searchUserByHandler(
        handler: String,
    ): Flow<ApiResult<List<SimpleUser>>>

    suspend fun searchUserByPhone(
        phone: String,
    ): Flow<ApiResult<List<SimpleUser>>>

    suspend fun suggestUserByHandler(
        handler: String,
    ): Flow<ApiResult<List<SimpleUser>>>

    companion object {
        const val DEFAULT_USER_SEARCH_RESULT_SIZE = 5
        const val DEFAULT_USER_SUGGESTION_RESULT_SIZE = 2
    }
}
