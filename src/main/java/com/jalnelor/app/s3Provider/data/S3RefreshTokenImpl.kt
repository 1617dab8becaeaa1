/*
 * Fetches temporary S3 credentials through a GraphQL query authorized with the session's access
 * token and maps the reply into a Result. A server-supplied not-valid reason becomes a Server
 * error; missing data, a missing getS3AccessToken field or an ApolloException all become
 * Unexpected(0).
 */
package com.jalnelor.app.s3Provider.data

import apollo.jalnelor.graphql.api.GetS3AccessTokenQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.core.common.DataSourceException
import com.jalnelor.app.core.common.Result
import com.jalnelor.app.s3Provider.domain.S3Credential
import com.jalnelor.common.data.prefs.HJSession

class S3RefreshTokenImpl (
    private val apolloClient: ApolloClient,
    private val hjSession: HJSession
) : S3RefreshToken {


    override suspend fun getS3NewToken() : Result<S3Credential> {
        // A missing session token is still sent, as an empty string, instead of skipping the
        // request.
        val userToken = hjSession.accessToken ?: ""
        val query = GetS3AccessTokenQuery(userToken)
        return try {
            val response = apolloClient.query(query).execute()
            val data = response.data
            return if (data != null) {
                data.getS3AccessToken?.let {
                    // A non-empty notValidReason wins over any keys in the same reply, and the
                    // return exits the whole function.
                    if (it.notValidReason.isNullOrEmpty().not()) {
                        return Result.Error(DataSourceException.Server(it.notValidReason))

                    }
                    // A null validUntil becomes 0, which S3CredentialManager.isExpired treats as
                    // already expired.
                    Result.Success(
                        S3Credential(
                            s3validUntil = it.validUntil ?: 0,
                            s3accessKey = it.keyId,
                            s3secretKey = it.key,
                            s3token = it.token
                        )
                    )
                } ?: Result.Error(DataSourceException.Unexpected(0))
            } else {
                // We didn't get any data,
                // something unexpected took place
                Result.Error(DataSourceException.Unexpected(0))
            }
        } catch (e: ApolloException) {
            Result.Error(DataSourceException.Unexpected(0))
        }
    }
}
