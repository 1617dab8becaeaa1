/*
 * Holds one followed user; date is nullable and may be absent.
 */
package com.jalnelor.app.follows.following.users.models

data class FollowingUser(
   val id: Int,
   val username: String,
   val date: Int?,
   val isFollowing: Boolean,
)
