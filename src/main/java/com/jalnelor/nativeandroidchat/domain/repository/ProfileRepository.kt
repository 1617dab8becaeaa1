/*
 * Domain contract that loads one user's details by Int id as a nullable Flow of UI status around
 * UserInfoQuery.User.
 */
package com.jalnelor.nativeandroidchat.domain.repository

import com.jalnelor.common.di.base.EmitUiStatus
import com.jalnelor.nativeandroidchat.UserInfoQuery

import kotlinx.coroutines.flow.Flow

interface ProfileRepository {
    suspend fun getUserDetails(
        userId: Int
    ): Flow<EmitUiStatus<UserInfoQuery.User?>>?
}
