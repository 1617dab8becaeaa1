/*
 * Fetches user profiles over GraphQL through Apollo, one UserQuery per id. Each lookup is turned
 * into a Result, so a failed id does not stop the rest.
 */
package com.jalnelor.app.main.searchUsers.data.datasource

import apollo.jalnelor.graphql.api.UserQuery

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.core.common.DataSourceException
import com.jalnelor.app.core.common.Result

internal class UsersProfileDataSourceImpl(
    private val apolloClient: ApolloClient
) : UsersProfileDataSource {

    override suspend fun getUsersInformation(withIds: List<Int>): List<Result<UserQuery.User>> {
        // Queries run one after another in the order of withIds, so result i belongs to id i. An
        // empty list makes no request and returns an empty list.
        return withIds.map { getUserInformation(it) }
    }

    suspend fun getUserInformation(
        userId: Int
    ): Result<UserQuery.User> {
        val query = UserQuery(
            id = Optional.present(userId)
        )

        return try {
            // A response with no data or no user gives the same Error as an ApolloException.
            apolloClient.query(query).execute().data?.user?.let(Result<UserQuery.User>::Success)
                ?: Result.Error(DataSourceException.Unexpected(0))
        } catch (apolloException: ApolloException) {
            Result.Error(DataSourceException.Unexpected(0))
        }
    }
}
