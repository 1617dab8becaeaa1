/*
 * An immutable pair of a star value and the number of ratings behind it.
 */
package com.jalnelor.app.main.searchUsers.domain.models

data class UserRating(
    val numStars: Float,
    val ratings: Int
)
