/*
 * Maps GraphQL search and rating results into the domain SimpleUser and UserRating models, filling
 * in defaults for missing values.
 */
package com.jalnelor.app.main.searchUsers.data.mapper

import apollo.jalnelor.graphql.api.UserQuery
import apollo.jalnelor.graphql.profile.SearchUserQuery

import com.jalnelor.app.main.searchUsers.domain.models.SimpleUser
import com.jalnelor.app.main.searchUsers.domain.models.UserRating

/**
 * A missing id becomes -1, and isVerified stays null rather than false when verifications is null.
 */
fun SearchUserQuery.Search.toSimpleUser(): SimpleUser {
    return SimpleUser(
        userId = id?.toInt() ?: -1,
        handler = handler,
        description = description,
        isVerified = verifications?.isNotEmpty()
    )
}

/**
 * A missing average gives 0 stars, and ratings adds the up and down ranks, so 3 up and 1 down
 * gives 4.
 */
fun UserQuery.RatingSummery.toUserRating(): UserRating {
    return UserRating(numStars = this.rateAverage?.toFloat() ?: 0f,
    ratings = this.upRank + this.downRank)
}
