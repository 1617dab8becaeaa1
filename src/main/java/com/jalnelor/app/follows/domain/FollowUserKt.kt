/*
 * Maps the two GraphQL query row types to FollowUser.
 */
@file:JvmName("FollowUserKt")

package com.jalnelor.app.follows.domain

import apollo.jalnelor.graphql.api.FollowingUsersQuery
import apollo.jalnelor.graphql.api.GetLatestFollowersQuery

fun GetLatestFollowersQuery.Follower.toFollowerUser() : FollowUser {
    return FollowUser(
        this.id,
        this.username,
        this.handler,
        this.follow_date,
        this.didFollowBack ?: false
    )
}

/**
 * A missing id becomes 0 and a missing username becomes an empty string; handler is null and
 * isFollowed is true.
 */
fun FollowingUsersQuery.FollowedUser.toFollowingUser() : FollowUser {
    return FollowUser(
        this.userId ?: 0,
        this.username ?: "",
        null,
        this.date,
        true
    )
}
