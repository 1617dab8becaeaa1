/*
 * Runs the user-roles query and the logout mutation through the injected ApolloClient and turns
 * each response into EmitUiStatus values inside a flow. Nothing runs until the returned flow is
 * collected, and each collection emits at most one status.
 */
package com.jalnelor.app.main.main.data

import apollo.jalnelor.graphql.api.LogoutMutation
import apollo.jalnelor.graphql.api.UserRolesQuery
import com.apollographql.apollo3.ApolloClient
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.flow

class MainRepositoryImpl(
    private val defaultClient: ApolloClient
) : MainRepository {

    override suspend fun ifUserCanAddPost(
        token: String
    ) = flow {
        try {
            val response = defaultClient
                .query(UserRolesQuery(token))
                .execute()
            // GraphQL errors take priority over any partial data, so only the error status is
            // emitted.
            if(response.hasErrors()){
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            }else{
                // If the data or userRoles field is null, the flow completes without emitting
                // anything.
                response.data?.userRoles?.let {
                    emit(EmitUiStatus.success(it))
                }
            }
        } catch (exception: Exception) {
            emit(EmitUiStatus.fromException(exception))
        }
    }

    override suspend fun logout(logoutFromOtherDevices: Boolean, token: String) = flow {
        try {
            val response = defaultClient
                .mutation(LogoutMutation(token = token, logoutFromOtherDevices = logoutFromOtherDevices))
                .execute()
            if(response.hasErrors()){
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
            }else{
                // A null logout field also ends the flow with no emission.
                response.data?.logout?.let {
                    emit(EmitUiStatus.success(it))
                }
            }
        } catch (exception: Exception) {
            emit(EmitUiStatus.fromException(exception))
        }
    }
}
