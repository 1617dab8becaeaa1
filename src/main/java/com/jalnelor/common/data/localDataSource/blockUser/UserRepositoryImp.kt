/*
 * Keeps blocked users in a local store through the DAO, covering block, unblock, lookup and clear,
 * and fetches the server's block list over GraphQL as a flow. The local and remote paths share no
 * state, and the query runs only when the flow is collected.
 */
package com.jalnelor.common.data.localDataSource.blockUser

import apollo.jalnelor.graphql.signup.GetUserBlockListQuery
import apollo.jalnelor.graphql.signup.GetUserBlockListQuery.UserBlockUsers
import com.apollographql.apollo3.ApolloClient
import com.jalnelor.common.domain.BlockedUser
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserRepositoryImp @Inject constructor(private val apolloClient: ApolloClient, private val userDao: UserDao) :
    UserRepository {

    override suspend fun blockUser(user: BlockedUser) {
        userDao.blockUser(user)
    }

    override suspend fun unBlockUser(userId: Int) {
        userDao.unBlockUser(userId)
    }

    override suspend fun checkUserIsBlocked(userId: Int): BlockedUser? {
       return userDao.checkUserIsBlocked(userId)
    }

    override suspend fun deleteAll(){
        userDao.clearCache()
    }

    /**
     * This is a cold flow, so each collection sends the query again; it emits at most one value.
     */
    override fun getUserBlockedList(): Flow<UserBlockUsers?> = flow {
        val query = GetUserBlockListQuery()
        try {
            val response = apolloClient.query(query).execute()
            // A response with null data or null userBlockUsers ends the flow without emitting,
            // just as a status other than true does.
            response.data?.userBlockUsers?.let { userBlockUsers ->
                if (userBlockUsers.status == true) {
                    emit(userBlockUsers)
                }
            }

        } catch (e: Exception) {
            // Failures are ignored; the flow completes without emitting.
        }

    }
}
