/*
 * Immutable record of one follower; handler and followDate may be null.
 */
package com.jalnelor.app.follows.follower.users.models

data class FollowerUser(
    val id: Int,
    val username: String,
    val handler: String?,
    val followDate: Int?
)
