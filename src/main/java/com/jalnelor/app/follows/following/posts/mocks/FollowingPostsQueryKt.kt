/*
 * Supplies four fixed followed posts and an ApolloClient extension that returns a new
 * ApolloQueryCall whatever query is passed. The query object is never read.
 */
package com.jalnelor.app.follows.following.posts.mocks

import com.apollographql.apollo3.ApolloClient

/**
 * Dates are epoch seconds minus a fixed offset, set once when this top-level list is first
 * initialised. For example, post 2 is 112 seconds older than that moment.
 */
val mockPosts = listOf(
    FollowingPostsQuery.FollowedPost(
        1,
        "سيارة إستعمال عامين",
        (System.currentTimeMillis() / 1000).toInt() - 5488
    ),
    FollowingPostsQuery.FollowedPost(
        2,
        "قطعة أرض",
        (System.currentTimeMillis() / 1000).toInt() - 112
    ),
    FollowingPostsQuery.FollowedPost(
        3,
        "ماك بوك برو",
        (System.currentTimeMillis() / 1000).toInt() - 33333
    ),
    FollowingPostsQuery.FollowedPost(
        4,
        "بلايستيشن 5 إستعمال 4 أشهر",
        (System.currentTimeMillis() / 1000).toInt() - 4643
    )
)

fun ApolloClient.toQueryCall(query: FollowingPostsQuery): ApolloQueryCall {
    return ApolloQueryCall();
}
