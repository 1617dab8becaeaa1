/*
 * Decides whether a Unix-seconds expiry is reached, treating non-positive values as expired.
 */
package com.jalnelor.app.refreshToken

fun isTokenExpired(
    validUntil: Int,
    timeProvider: () -> Long = { currentUnixTimeSeconds() }   // injectable
): Boolean {
    if (validUntil <= 0) return true
    val now = timeProvider()
    // For example, with validUntil 1000 the token counts as expired from now 940.
    return now >= validUntil - 60     // leeway = 60s
}

fun currentUnixTimeSeconds(): Long = System.currentTimeMillis() / 1000
