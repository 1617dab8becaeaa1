/*
 * Refreshes the access token by sending the session's stored refresh token through a GraphQL
 * mutation and wrapping the mapped answer in a Result.
 */
package com.jalnelor.app.main.data

import apollo.jalnelor.graphql.api.RefreshAccessTokenMutation

import com.apollographql.apollo3.ApolloClient
import com.jalnelor.app.core.common.DataSourceException
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.refreshToken.RefreshToken
import com.jalnelor.app.refreshToken.toRefreshToken
import com.jalnelor.common.data.prefs.HJSession

class RefreshTokenRepoImpl(
    private val hjSession: HJSession,
    private val apolloClient: ApolloClient
) : RefreshTokenRepo {
    override suspend fun refreshToken(): Result<RefreshToken>? {
        // Returns null rather than an error when the session has no refresh token, so callers can
        // tell "nothing to refresh" from a failed call.
        val refreshToken = hjSession.refreshToken ?: return null
        return try {
            val response = apolloClient.mutation(RefreshAccessTokenMutation(refreshToken)).execute()
            // A missing payload and any thrown exception both become the same Unexpected(0) error.
            response.data?.refreshAccessToken?.let { Result.Success(it.toRefreshToken()) }
                ?: Result.Error(DataSourceException.Unexpected(0))
        } catch (exception: Exception) {
            Result.Error(DataSourceException.Unexpected(0))
        }
    }
}
