/*
 * Turns followed-keyword query results into FollowingKeyword models and drops entries whose type
 * string is not recognized.
 */
package com.jalnelor.app.follows.following.keywords.models

import apollo.jalnelor.graphql.api.FollowingKeywordsQuery

fun parseKeywordType(string: String?): KeywordType? = when (string) {
    "tag" -> KeywordType.TAG
    "search" -> KeywordType.SEARCH
    else -> null
}

fun FollowingKeywordsQuery.FollowedKeyword.toFollowingKeyword(): FollowingKeyword? {
    // A null type throws here, while any string other than "tag" or "search" returns null so the
    // entry is skipped.
    val type = parseKeywordType(this.type!!) ?: return null

    return FollowingKeyword(
        type = type,
        keyword = this.keyword!!,
        date = this.date,
        city = this.city,
        isFollowing = true,
    )
}
