/*
 * Fetches one user's details over GraphQL as a cold Flow that emits one EmitUiStatus per
 * collection. Server errors and thrown exceptions yield the same status, EmitUiStatus(false, null,
 * true), so callers cannot tell them apart.
 */
package com.jalnelor.nativeandroidchat.data.profileInfo

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.nativeandroidchat.UserInfoQuery
import com.jalnelor.nativeandroidchat.domain.repository.ProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProfileRepositoryImpl @Inject constructor(private val apolloClient: ApolloClient) :
    ProfileRepository {

    override suspend fun getUserDetails(userId: Int): Flow<EmitUiStatus<UserInfoQuery.User?>> =
        flow {
            try {
                // The query runs only when the flow is collected, and again on each new
                // collection. The id is always sent as a present Optional.
                val response = apolloClient.query(UserInfoQuery(id = Optional.present(userId)))
                    .execute()
                if (response.hasErrors()) {
                    emit(EmitUiStatus(false, null, true))
                } else {
                    val data = response.data?.user
                    emit(EmitUiStatus(false, data, false))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emit(EmitUiStatus(false, null, true))
            }
        }

}
