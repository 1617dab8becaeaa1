package com.jalnelor.stream.data

/**
 * Every result is typed Any?, so callers must know the concrete type an implementation returns.
 */
interface FollowingRepository {
    suspend fun follow(userId: String): Any?
    suspend fun unfollow(userId: String): Any?
    suspend fun isFollowing(userId: String): Any?
}
