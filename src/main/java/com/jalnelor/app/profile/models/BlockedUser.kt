/*
 * Pairs a record id, defaulting to 0, with the blocked user's id.
 */
package com.jalnelor.app.profile.models

data class BlockedUser(
    var id: Int = 0,
    val userId: Int
)
