package com.jalnelor.app.follows.following.posts

import com.jalnelor.app.follows.following.posts.models.FollowingPost

interface FollowingPostsRepository {

    /**
     * Failures are reported through the Result value.
     */
    suspend fun getFollowingPosts(): Result<List<FollowingPost>>

    suspend fun unfollow(followingPost: FollowingPost): Result<Unit>
}
