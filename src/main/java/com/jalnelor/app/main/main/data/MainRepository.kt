/*
 * Declares two token-based remote operations, a user-roles lookup and a logout, each returning a
 * Flow of EmitUiStatus results.
 */
package com.jalnelor.app.main.main.data

import apollo.jalnelor.graphql.api.UserRolesQuery
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow

interface  MainRepository {
    suspend fun ifUserCanAddPost(token: String): Flow<EmitUiStatus<UserRolesQuery.UserRoles>>
    suspend fun logout(logoutFromOtherDevices: Boolean, token: String): Flow<EmitUiStatus<Boolean>>
}
