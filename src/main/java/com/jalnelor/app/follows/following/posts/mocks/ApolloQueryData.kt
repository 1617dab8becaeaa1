/*
 * Each read of followingPosts builds a new FollowingPosts instead of returning a stored one.
 */
package com.jalnelor.app.follows.following.posts.mocks

class ApolloQueryData {
    val followingPosts: FollowingPosts
        get() = FollowingPosts()

}
