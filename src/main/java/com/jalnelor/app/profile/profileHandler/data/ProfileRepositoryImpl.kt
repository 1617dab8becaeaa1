/*
 * Implements ProfileRepository on one ApolloClient: each method builds a GraphQL query or mutation
 * from its string argument, runs it inside a cold flow and emits an EmitUiStatus. Response errors
 * are checked before data, and thrown exceptions become a failure status. Nothing runs until the
 * flow is collected.
 */
package com.jalnelor.app.profile.profileHandler.data

import apollo.jalnelor.graphql.profile.CheckHandlerQuery
import apollo.jalnelor.graphql.profile.CreateProfileMutation
import apollo.jalnelor.graphql.profile.GetSuggestedHandlerQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.app.profile.data.repository.ProfileRepository
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileRepositoryImpl(
    private val profileClient: ApolloClient,
) : ProfileRepository {
    override suspend fun getSuggestedHandler(userName: String): Flow<EmitUiStatus<String>> = flow {
        // Optional.present sends userName explicitly, even though the query declares the argument
        // optional.
        val query = GetSuggestedHandlerQuery(Optional.present(userName))
        try {
            val response = profileClient.query(query).execute()

            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
                // Returning here keeps any partial data in the same response from also being
                // emitted after the error status.
                return@flow
            }

            // With no errors but a null suggestHandler, the flow completes without emitting
            // anything.
            response.data?.suggestHandler?.let { strings ->
                emit(EmitUiStatus.success(strings))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Network or parsing failures reach the collector as a status value, not as a thrown
            // exception.
            emit(EmitUiStatus.fromException(e))
        }
    }

    override suspend fun checkHandler(userName: String): Flow<EmitUiStatus<Boolean>> = flow {
        val query = CheckHandlerQuery(
            userName = userName,
        )
        try {
            val response = profileClient.query(query).execute()
            if (response.hasErrors()) {
                emit(EmitUiStatus.fromGraphQlErrors(response.errors))
                return@flow
            }
            // As above, a null checkHandler with no errors ends the flow with no emission.
            response.data?.checkHandler?.let { strings ->
                emit(EmitUiStatus.success(strings))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emit(
                EmitUiStatus.fromException(e),
            )
        }
    }

    override suspend fun createHandler(handler: String): Flow<EmitUiStatus<CreateProfileMutation.CreateProfile?>> =
        flow {
            val query = CreateProfileMutation(
                handler = handler,
            )
            try {
                val response = profileClient.mutation(query).execute()
                if (response.hasErrors()) {
                    emit(EmitUiStatus.fromGraphQlErrors(response.errors))
                    return@flow
                }
                // Success is emitted even when createProfile is null, so the status type is
                // nullable.
                emit(EmitUiStatus.success(response.data?.createProfile))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(EmitUiStatus.fromException(e))
            }
        }
}
