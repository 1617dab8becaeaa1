/*
 * Copies id, title and date from the query result, and isActionInProgress keeps its false default.
 */
package com.jalnelor.app.follows.following.posts.models

import com.jalnelor.app.follows.following.posts.mocks.FollowingPostsQuery

fun FollowingPostsQuery.FollowedPost.toFollowingPost(): FollowingPost {
    return FollowingPost(this.id, this.title, this.date)
}
