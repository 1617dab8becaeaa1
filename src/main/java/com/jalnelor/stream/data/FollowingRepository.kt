package com.jalnelor.stream.data

import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow

/**
 * Each call emits whether the signed-in user follows the user named userId after it.
 */
interface FollowingRepository {
    suspend fun follow(userId: String): Flow<EmitUiStatus<Boolean>>
    suspend fun unfollow(userId: String): Flow<EmitUiStatus<Boolean>>
    suspend fun isFollowing(userId: String): Flow<EmitUiStatus<Boolean>>
}
