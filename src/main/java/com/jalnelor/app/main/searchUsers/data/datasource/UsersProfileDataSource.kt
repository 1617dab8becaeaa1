/*
 * Contract for fetching several user profiles, returning one Result for each requested id.
 */
package com.jalnelor.app.main.searchUsers.data.datasource

import apollo.jalnelor.graphql.api.UserQuery

import com.jalnelor.app.core.common.Result

interface UsersProfileDataSource {
    suspend fun getUsersInformation(withIds: List<Int>): List<Result<UserQuery.User>>
}
