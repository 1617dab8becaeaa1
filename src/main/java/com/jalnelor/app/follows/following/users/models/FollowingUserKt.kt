/*
 * Turns a GraphQL followed-user record into a FollowingUser, giving null when userId or username
 * is null; isFollowing is always true.
 */
@file:JvmName("FollowingUserKt")

package com.jalnelor.app.follows.following.users.models

import apollo.jalnelor.graphql.api.FollowingUsersQuery

fun FollowingUsersQuery.FollowedUser.toFollowingUser() =
   userId()?.let { id ->
      username()?.let { username ->
         FollowingUser(
            id = id,
            username = username,
            date = date(),
            isFollowing = true,
         )
      }
   }
