/*
 * Account shown in follow lists; both flags are var, so adapters change them in place.
 */
package com.jalnelor.app.follows.domain

import androidx.annotation.Keep

@Keep
data class FollowUser (
    val id: Int,
    val username: String,
    val handler: String?,
    val followDate: Int?,
    var isFollowed: Boolean = false,
    var isActionInProgress : Boolean = false
)
