/*
 * Runs SearchUserQuery through Apollo in one of two modes. The handler search sends a lowercased
 * handler with a null contact. The phone search sends a null handler with the contact. Both drop
 * null entries from the response and return Success. If data or search is missing, they return
 * Error.
 */
package com.jalnelor.app.main.searchUsers.data.datasource

import apollo.jalnelor.graphql.profile.SearchUserQuery

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.R
import com.jalnelor.app.core.common.DataSourceException
import com.jalnelor.app.core.common.Result

import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

internal class UsersSearchDataSourceImpl(
    private val apolloClient: ApolloClient
) : UsersSearchDataSource {

    override suspend fun searchUserByHandler(
        handler: String, limit: Int
    ): Result<List<SearchUserQuery.Search>> {
        val query = SearchUserQuery(
            handler = Optional.present(handler.lowercase(Locale.US)),
            contact = Optional.present(null),
            limit = Optional.present(limit)
        )
        return try {
            // filterNotNull keeps only non-null entries, so a response of [a, null, b] becomes
            // Success([a, b]); an empty list is still Success.
            apolloClient.query(query).execute().data?.search?.filterNotNull()?.let(Result<List<SearchUserQuery.Search>>::Success)
                ?: com.jalnelor.app.core.common.Result.Error(DataSourceException.Unexpected(0))
        } catch (e: ApolloException) {
            // Only ApolloException is caught here; the trace goes to stderr before the Error is
            // built.
            e.printStackTrace()
            Result.Error(
                DataSourceException.Unexpected(
                    R.string
                        .dataSourceException_unExpected_errorMessage
                )
            )
        }
    }

    override suspend fun searchUserByPhone(
        contact: String, limit: Int
    ): Result<List<SearchUserQuery.Search>> {
        val query = SearchUserQuery(
            handler = Optional.present(null),
            contact = Optional.present(contact),
            limit = Optional.present(limit)
        )
        return try {
            apolloClient.query(query).execute().data?.search?.filterNotNull()?.let(Result<List<SearchUserQuery.Search>>::Success)
                ?: Result.Error(
                    DataSourceException.Unexpected(0)
                )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(
                DataSourceException.Unexpected(
                    R.string
                        .dataSourceException_unExpected_errorMessage
                )
            )
        }
    }
}
