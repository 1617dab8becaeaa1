/*
 * Loads the followed posts and unfollows one, with each outcome wrapped in a Result.
 */
package com.jalnelor.app.follows.following.posts

import com.jalnelor.app.follows.following.posts.models.FollowingPost
import com.jalnelor.app.util.Result

interface FollowingPostsRepository {
    suspend fun loadFollowingPosts(): Result<List<FollowingPost>>

    suspend fun unfollowPost(post: FollowingPost): Result<Boolean>
}
