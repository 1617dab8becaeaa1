/*
 * Contract for fetching one user profile or several, each outcome returned as a Result instead of
 * thrown.
 */
package com.jalnelor.app.searchUsers.data.datasource

import apollo.jalnelor.graphql.api.UserQuery

import com.jalnelor.app.core.common.Result

interface UsersProfileDataSource {
    suspend fun getUserInformation(userId: Int): Result<UserQuery.User>
    suspend fun getUsersInformation(ids: List<Int>): List<Result<UserQuery.User>>
}
