package com.jalnelor.app.profile.data.repository

/**
 * Every call takes a token and returns an untyped result that callers must cast.
 */
interface ProfileRepository {
    suspend fun fetch(token: String): Any?

    suspend fun load(token: String): Any?

    suspend fun request(token: String): Any?
}
