/*
 * One user search result in which only userId is required; the rating defaults to zero stars from
 * zero ratings.
 */
package com.jalnelor.app.main.searchUsers.domain.models

data class SimpleUser(
    val userId: Int,
    val handler: String?,
    var username: String? = "",
    val description: String? = "",
    var rating: UserRating? = UserRating(0f, 0),
    val isVerified: Boolean? = false
)
