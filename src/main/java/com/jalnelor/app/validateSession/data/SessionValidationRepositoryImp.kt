/*
 * Fetches the signed-in user's posting rights with a GraphQL query and turns the reply into one UI
 * status. The status is a success, GraphQL errors, a server-error string resource, or an Apollo
 * exception. It is built in a cold flow, so the query only runs when a collector starts
 * collecting.
 */
package com.jalnelor.app.validateSession.data

import apollo.jalnelor.graphql.api.UserRolesQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.exception.ApolloException
import com.jalnelor.app.R
import com.jalnelor.app.validateSession.domain.SessionValidation
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SessionValidationRepositoryImp(
    private val apolloClient: ApolloClient,
    val hjSession: HJSession

): ValidateRepos {
    override suspend fun validateSession(): Flow<EmitUiStatus<SessionValidation>> = flow {
        // A missing access token is sent as an empty string; the request is still made.
        val query = UserRolesQuery(hjSession.accessToken.orEmpty())

        try {
            val response: ApolloResponse<UserRolesQuery.Data> = apolloClient.query(query).execute()
            // The error status is emitted and the run ends there
            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors<SessionValidation>(response.errors))
                return@flow
            }

            // If the data or userRoles is null, the result is null and falls to the server_error
            // branch below.
            val session = response.data?.userRoles?.run {
                SessionValidation(
                    canPost = canPost,
                    canNotPostReason = canNotPostReason
                )
            }

            if (session != null) emit(EmitUiStatus.success(session))
            else emit(EmitUiStatus.ofErrorRes(R.string.server_error))


        } catch (e: ApolloException){
            emit(EmitUiStatus.fromException(e))
        }

    }
}
