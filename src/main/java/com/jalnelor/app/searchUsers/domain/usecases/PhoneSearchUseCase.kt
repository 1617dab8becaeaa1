/*
 * Passes a phone string straight to searchUserByPhone and returns its flow untouched.
 * UsersSearchViewModel.searchByPhone collects it and writes each emission to the shared state.
 */
package com.jalnelor.app.searchUsers.domain.usecases

import com.jalnelor.app.core.result.ApiResult
import com.jalnelor.app.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.searchUsers.domain.repository.UsersSearchRepository
import kotlinx.coroutines.flow.Flow

class PhoneSearchUseCase(
    private val repository: UsersSearchRepository
) {
    suspend operator fun invoke(
        phone: String,
    ): Flow<ApiResult<List<SimpleUser>>> {
        return repository.searchUserByPhone(phone = phone)
    }
}
