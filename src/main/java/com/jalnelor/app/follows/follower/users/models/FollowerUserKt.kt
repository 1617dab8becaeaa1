/*
 * Maps a follower from the latest-followers GraphQL query onto FollowerUser, passing each field
 * straight through, with follow_date becoming followDate.
 */
@file:JvmName("FollowerUserKt")

package com.jalnelor.app.follows.follower.users.models

import apollo.jalnelor.graphql.api.GetLatestFollowersQuery

fun GetLatestFollowersQuery.Follower.toFollowerUser(): FollowerUser {
    return FollowerUser(
        id = id,
        username = username,
        handler = handler,
        followDate = follow_date
    )
}
