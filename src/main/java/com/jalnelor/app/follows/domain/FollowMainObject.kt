/*
 * One page of followers, with its page number and a hasNext flag.
 */
package com.jalnelor.app.follows.domain

import androidx.annotation.Keep

@Keep
data class FollowMainObject (
    val hasNext: Boolean,
    val currentPage: Int,
    val followers: List<FollowUser>
)
