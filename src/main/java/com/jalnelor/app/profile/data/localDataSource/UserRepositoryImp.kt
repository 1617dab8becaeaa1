/*
 * Implements UserRepository by passing the block, unblock, lookup and clear calls straight to
 * UserDao, and by fetching the block list from the GraphQL API inside a cold flow.
 */
package com.jalnelor.app.profile.data.localDataSource

import apollo.jalnelor.graphql.api.GetUserBlockListQuery

import com.apollographql.apollo.coroutines.toDeferred
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.dataBase.UserDao
import com.jalnelor.app.profile.models.BlockedUser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserRepositoryImp(private val userDao: UserDao) : UserRepository {

    override suspend fun deleteAll() {
        userDao.clearCache()
    }
    override suspend fun blockUser(blockedUser: BlockedUser) {
        userDao.blockUser(blockedUser)
    }

    override suspend fun unBlockUser(userId: Int) {
        userDao.unBlockUser(userId)
    }
    override suspend fun checkUserIsBlocked(id: Int): BlockedUser? {
       return userDao.checkUserIsBlocked(id)
    }

    /**
     * Cold flow: the query runs each time the flow is collected and emits at most once, only when
     * the response holds userBlockUsers with status true. A missing payload, a false or null
     * status, or any exception completes the flow without a value.
     */
    override  fun getUserBlockedList(): Flow<GetUserBlockListQuery.UserBlockUsers> = flow {
        val apolloClientHelper = ApolloClientHelper.Builder().setQueryName("userBlockUsers").build(ClientsType.DEFAULT)
        val postsRequestParameters: GetUserBlockListQuery = GetUserBlockListQuery.builder()
            .build()
        try {
            // toDeferred().await() suspends the collector until the Apollo call completes or
            // throws.
            val response = apolloClientHelper.query(postsRequestParameters).toDeferred().await()
            var blockData: GetUserBlockListQuery.Data? = response.data
            blockData?.userBlockUsers()?.let {
                if (it.status() == true) {
                    emit(it)
                }
            }
        } catch (e: Exception) {
            // request failures end the flow without emitting
        }
    }
}
