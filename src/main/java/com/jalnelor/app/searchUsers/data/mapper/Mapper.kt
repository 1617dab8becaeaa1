/*
 * Converts GraphQL search hits and rating summaries into SimpleUser and UserRating, using -1 for a
 * missing id and 0 for a missing average.
 */
package com.jalnelor.app.searchUsers.data.mapper

import apollo.jalnelor.graphql.api.UserQuery
import apollo.profile.SearchUserQuery

import com.jalnelor.app.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.searchUsers.domain.models.UserRating

fun SearchUserQuery.Search.mapToDomain(): SimpleUser {
    return SimpleUser(
        userId = id()?.toInt() ?: -1,
        handler = handler(),
        description = description(),
        isVerified = verifications()?.isNotEmpty(),
    )
}

fun UserQuery.RatingSummery.mapToDomain(): UserRating {
    return UserRating(
        rate = rateAverage()?.toFloat() ?: 0f,
        rateCount = upRank() + downRank()
    )
}
