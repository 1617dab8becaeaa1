/*
 * Fetches user profiles over GraphQL, building a new client on every call, and returns each
 * outcome as a Result. The list method repeats the single lookup for each id.
 */
package com.jalnelor.app.searchUsers.data.datasource

import apollo.jalnelor.graphql.api.UserQuery

import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.core.common.DataSourceException
import com.jalnelor.app.core.common.Result

class UsersProfileDataSourceImpl : UsersProfileDataSource {

    override suspend fun getUserInformation(userId: Int): Result<UserQuery.User> {
        return try {
            // The client is built inside the try, but only ApolloException is caught, so any other
            // exception propagates to the caller.
            val apolloClient = ApolloClientHelper.Builder()
                .setQueryName("user")
                .build(ClientsType.DEFAULT)
            val query = UserQuery.builder().id(userId).build()
            val response = apolloClient.query(query).toDeferred().await()
            val data = response.data()?.user()
            if (data != null) {
                Result.Success(data)
            } else {
                // A response with no user gives the same Unexpected(0) error as a transport
                // failure, so callers cannot tell the two apart.
                Result.Error(DataSourceException.Unexpected(0))
            }
        } catch (e: ApolloException) {
            Result.Error(DataSourceException.Unexpected(0))
        }
    }

    override suspend fun getUsersInformation(ids: List<Int>): List<Result<UserQuery.User>> {
        // Lookups run one after another. The output keeps the order and length of ids, with an
        // Error entry for each failed id; empty ids give an empty list.
        return ids.map {
            getUserInformation(it)
        }
    }

}
