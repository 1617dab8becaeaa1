/*
 * Contract for blocked-user data: suspend calls to block, unblock, look up and clear local
 * entries, plus a flow of the server-side block list.
 */
package com.jalnelor.app.profile.data.localDataSource

import apollo.jalnelor.graphql.api.GetUserBlockListQuery

import com.jalnelor.app.profile.models.BlockedUser

import kotlinx.coroutines.flow.Flow

interface UserRepository {

    suspend fun blockUser(blockedUser: BlockedUser)
    suspend fun unBlockUser(userInt: Int)
    suspend fun checkUserIsBlocked(id: Int): BlockedUser?
    suspend fun deleteAll()
    fun getUserBlockedList(): Flow<GetUserBlockListQuery.UserBlockUsers>
}
