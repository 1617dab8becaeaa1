/*
 * Blocking contract: the suspend calls act on local block records, while getUserBlockedList
 * streams the GraphQL block list as a Flow whose value may be null.
 */
package com.jalnelor.common.data.localDataSource.blockUser

import apollo.jalnelor.graphql.signup.GetUserBlockListQuery

import com.jalnelor.common.domain.BlockedUser

import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun blockUser(user: BlockedUser)
    suspend fun checkUserIsBlocked(userId: Int): BlockedUser?
    suspend fun unBlockUser(userId: Int)
    suspend fun deleteAll()
    fun getUserBlockedList(): Flow<GetUserBlockListQuery.UserBlockUsers?>

}
