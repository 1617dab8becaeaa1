/*
 * Nullable holder for a refreshed access token, its expiry, counts and status.
 */
package com.jalnelor.app.refreshToken

data class RefreshToken(
    val accessToken: String?,
    val countMessages: Int?,
    val countNotes: Int?,
    val status: Int?,
    val acValidUntil: Int?,
)
