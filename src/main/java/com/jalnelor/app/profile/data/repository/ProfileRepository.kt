package com.jalnelor.app.profile.data.repository

import apollo.jalnelor.graphql.profile.CreateProfileMutation
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow

/**
 * The public handle of a profile: suggestions, the availability check and its creation. Each call
 * returns a cold flow of its status.
 */
interface ProfileRepository {
    suspend fun getSuggestedHandler(userName: String): Flow<EmitUiStatus<String>>

    suspend fun checkHandler(userName: String): Flow<EmitUiStatus<Boolean>>

    suspend fun createHandler(handler: String): Flow<EmitUiStatus<CreateProfileMutation.CreateProfile?>>
}
