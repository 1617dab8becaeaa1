/*
 * Wraps two GraphQL calls made through the injected ApolloClient as cold flows of EmitUiStatus.
 * One flow runs the close-account mutation. The other fetches the current user, using the access
 * token and user name read from HJSession. Each flow emits at most one value and then completes.
 * An exception from a request becomes an error status instead of propagating, and a response with
 * no payload ends the flow without emitting. Nothing runs until a collector starts the flow.
 */
package com.jalnelor.app.profile.data.repository

import apollo.jalnelor.graphql.api.CloseUserAccountMutation
import apollo.jalnelor.graphql.api.UserQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.R
import com.jalnelor.app.profile.models.UserModel
import com.jalnelor.common.data.prefs.HJSession
import com.jalnelor.common.di.base.EmitUiStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileSettingsRepo @Inject constructor(
    private val apolloClient: ApolloClient,
    private val hjSession: HJSession
) {

    /**
     * Because the body is built with flow {}, the mutation is sent again each time the returned
     * flow is collected.
     */
    suspend fun closeUserAccount(ticketId: Int): Flow<EmitUiStatus<CloseUserAccountMutation.CloseUserAccount>> {
        return flow {
            val request = CloseUserAccountMutation(ticketId)
            val response = try {
                apolloClient.mutation(request).execute()
            } catch (e: Exception) {
                emit(EmitUiStatus.fromException<CloseUserAccountMutation.CloseUserAccount>(e))
                // This ends the flow after the error emit, because response has no value on this
                // path.
                return@flow
            }
            val account = response.data?.closeUserAccount
            // Nothing is emitted when the server returns no account
            if (account != null) {
                emit(
                    EmitUiStatus(
                        false,
                        account
                    )
                )
            }
        }
    }

    suspend fun getProfileInfo(): Flow<EmitUiStatus<UserModel>> {
        return flow {
            // Both the token and the user name are required. If either is missing, the flow emits
            // the same error string resource and stops before any network call is made.
            val token = hjSession.accessToken ?: kotlin.run {
                emit(EmitUiStatus.ofErrorRes(R.string.profile_failed_get_user_id))
                return@flow
            }
            val userName = hjSession.userName ?: kotlin.run {
                emit(EmitUiStatus.ofErrorRes(R.string.profile_failed_get_user_id))
                return@flow
            }
            val query = UserQuery(token = Optional.present(token), username = Optional.present(userName))
            // status is nullable so that the empty-user case and the exception case share the
            // single emit below. Any exception raised while executing the query or mapping its
            // result is turned into an error status.
            val status: EmitUiStatus<UserModel>? = try {
                val response = apolloClient.query(query).execute()
                val user = response.data?.user
                // Nothing is emitted when the server returns no user
                if (user != null) {
                    EmitUiStatus.success(
                        UserModel.fromUserQuery(user)!!
                    )
                } else {
                    null
                }
            } catch (e: Exception) {
                EmitUiStatus.fromException<UserModel>(e)
            }
            if (status != null) {
                emit(status)
            }
        }
    }
}
