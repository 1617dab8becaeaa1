/*
 * Post shown in the list; the mutable isActionInProgress flag starts false.
 */
package com.jalnelor.app.follows.following.posts.models

data class FollowingPost(
        val id: Int,
        val title: String,
        val date: Int?,
        var isActionInProgress: Boolean = false,
)
