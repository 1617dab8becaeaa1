/*
 * Contract for searching users by phone or by handler, passing a limit to the query and returning
 * the outcome as a Result.
 */
package com.jalnelor.app.searchUsers.data.datasource

import apollo.profile.SearchUserQuery

import com.jalnelor.app.core.common.Result

interface UsersSearchDataSource {
    suspend fun searchUserByPhone(phone: String, limit: Int): Result<List<SearchUserQuery.Search>>
    suspend fun searchUserByHandler(handler: String, limit: Int): Result<List<SearchUserQuery.Search>>
}
