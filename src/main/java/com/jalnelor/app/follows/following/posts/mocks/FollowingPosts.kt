/*
 * Every read of posts returns the shared top-level mockPosts list.
 */
package com.jalnelor.app.follows.following.posts.mocks

class FollowingPosts {
    val posts: List<FollowingPostsQuery.FollowedPost>
        get() = mockPosts
}
