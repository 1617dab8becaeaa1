/*
 * Holds one user found by search; all fields but userId and handler have defaults.
 */
package com.jalnelor.app.searchUsers.domain.models

data class SimpleUser(
    val userId: Int,
    val handler: String?,
    var username: String? = "",
    val description: String? = "",
    var rating: UserRating? = UserRating(0.0f, 0),
    val isVerified: Boolean? = false
)
