/*
 * Declares the follow data operations as suspend functions that return flows: a paged follower
 * list, followed keywords and users, a follower count, and follow and unfollow actions for users
 * and keywords. All of them except getFollowersCount wrap their results in EmitUiStatus, so
 * callers collect each flow for status updates.
 */
package com.jalnelor.app.follows.data

import com.jalnelor.app.follows.domain.FollowMainObject
import com.jalnelor.app.follows.domain.FollowUser
import com.jalnelor.app.follows.following.keywords.models.FollowingKeyword
import com.jalnelor.common.di.base.EmitUiStatus
import kotlinx.coroutines.flow.Flow

interface FollowRepository {

    /**
     * page and limit select one slice of followers.
     */
    suspend fun getMyFollowers(
        page: Int,
        limit: Int,
    ): Flow<EmitUiStatus<FollowMainObject>>

    suspend fun getFollowedKeywords(): Flow<EmitUiStatus<List<FollowingKeyword>>>

    suspend fun getFollowingUsers(): Flow<EmitUiStatus<List<FollowUser>>>

    /**
     * Emits null on any failure; nothing when the user is absent.
     */
    suspend fun getFollowersCount(id: Int, token: String): Flow<Int?>

    suspend fun followUser(user: FollowUser): Flow<EmitUiStatus<Boolean>>

    suspend fun unfollowUser(user: FollowUser): Flow<EmitUiStatus<Boolean>>

    suspend fun unfollowKeyword(keyword: FollowingKeyword): Flow<EmitUiStatus<Boolean>>

    suspend fun followKeyword(keyword: FollowingKeyword): Flow<EmitUiStatus<Boolean>>
}
