/*
 * Holds a Float star value and an Int ratings count for SimpleUser.
 */
package com.jalnelor.app.searchUsers.domain.models

data class UserRating(
    val numStars: Float,
    val ratings: Int
)
