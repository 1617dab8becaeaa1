/*
 * Contract for searching users either by handler or by phone contact, each capped by a limit and
 * wrapped in a Result.
 */
package com.jalnelor.app.main.searchUsers.data.datasource

import apollo.jalnelor.graphql.profile.SearchUserQuery

import com.jalnelor.app.core.common.Result

interface UsersSearchDataSource {
    suspend fun searchUserByHandler(
        handler: String, limit: Int
    ): Result<List<SearchUserQuery.Search>>

    suspend fun searchUserByPhone(contact: String, limit: Int): Result<List<SearchUserQuery.Search>>
}
