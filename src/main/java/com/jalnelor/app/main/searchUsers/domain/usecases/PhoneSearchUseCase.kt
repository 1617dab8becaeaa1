/*
 * Forwards a phone query to the repository's phone search and returns its Flow as is, with no
 * normalising or validation of the query here.
 */
package com.jalnelor.app.main.searchUsers.domain.usecases

import com.jalnelor.app.core.common.Result
import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.main.searchUsers.domain.repository.UsersSearchRepository
import kotlinx.coroutines.flow.Flow

class PhoneSearchUseCase(
    val repository: UsersSearchRepository
) {
    suspend fun searchByPhone(query: String): Flow<Result<List<SimpleUser>>> {
        return repository.searchUserByPhone(query)
    }
}
