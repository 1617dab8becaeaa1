/*
 * Runs the profile search query with either the handler or the phone argument set, the other null,
 * and returns the list as a Result. The phone search turns every exception except cancellation
 * into a no-connection error; the handler search catches only ApolloException.
 */
package com.jalnelor.app.searchUsers.data.datasource

import apollo.profile.SearchUserQuery

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.jalnelor.app.R
import com.jalnelor.app.api.ApolloClientHelper
import com.jalnelor.app.api.ClientsType
import com.jalnelor.app.core.common.DataSourceException
import com.jalnelor.app.core.common.Result

import java.util.Locale
import java.util.concurrent.CancellationException

class UsersSearchDataSourceImpl : UsersSearchDataSource {
    override suspend fun searchUserByPhone(
        phone: String,
        limit: Int
    ): Result<List<SearchUserQuery.Search>> {
        return try {
            val apolloClient = ApolloClientHelper.Builder()
                .setQueryName("search")
                .build(ClientsType.PROFILE)
            // Arguments are handler, phone, limit, so only the phone argument is filled here.
            val searchTerm = SearchUserQuery(Input.optional(null), Input.optional(phone), Input.optional(limit))
            val response =
                apolloClient.query(searchTerm).toDeferred().await()
            val data: List<SearchUserQuery.Search> =
                response.data()?.search() ?: return Result.Error(DataSourceException.Unexpected(0))
            Result.Success(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(DataSourceException.Unexpected(R.string.no_internet_connection))
        }
    }

    override suspend fun searchUserByHandler(
        handler: String,
        limit: Int
    ): Result<List<SearchUserQuery.Search>> {
        return try {
            val apolloClient = ApolloClientHelper.Builder()
                .setQueryName("search")
                .build(ClientsType.PROFILE)
            // Lowercasing with a fixed US locale sends "alice" for both "Alice" and "ALICE",
            // whatever the device locale.
            val searchTerm = SearchUserQuery(Input.optional(handler.lowercase(Locale.US)), Input.optional(null), Input.optional(limit))
            val response =
                apolloClient.query(searchTerm).toDeferred().await()
            val data: List<SearchUserQuery.Search> =
                response.data()?.search() ?: return Result.Error(DataSourceException.Unexpected(0))
            Result.Success(data)
        } catch (e: ApolloException) {
            e.printStackTrace()
            Result.Error(DataSourceException.Unexpected(R.string.no_internet_connection))
        }
    }
}
