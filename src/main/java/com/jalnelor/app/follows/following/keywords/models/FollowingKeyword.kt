/*
 * Holds one followed keyword, its type, optional city and date, and UI-state flags.
 */
package com.jalnelor.app.follows.following.keywords.models

data class FollowingKeyword(
    val type: KeywordType,
    val keyword: String,
    val city: String?,
    val date: Int?,
    var isFollowing: Boolean,
    var isActionInProgress: Boolean = false,
)
