/*
 * Carries the refresh-token mutation result; every field is nullable and defaults to null.
 */
package com.jalnelor.app.main.models

data class RefreshToken(
    val accessToken: String? = null,
    val countMessages: Int? = null,
    val countNotes: Int? = null,
    val status: Int? = null
)
