/*
 * Holds the signed-in user's session and builds it from either login response by reading claims
 * out of the access token. Both mappers decode the token, get a session ID from the shared helper,
 * and copy the remaining fields from the response. Only the plain login fills in the token
 * validity times.
 */
package com.jalnelor.common.data

import android.util.Base64

import androidx.annotation.Keep

import apollo.jalnelor.graphql.signup.LoginMutation
import apollo.jalnelor.graphql.signup.LoginViaNafathServiceMutation

import com.auth0.android.jwt.JWT

import java.nio.charset.StandardCharsets

@Keep
data class CurrentUser(
    val userId: Int?,
    val userName: String,
    val accessToken: String?,
    val userLevel: Int,
    val sessionID: String?,
    val refreshToken: String?,
    val handler: String? = null,
    val atValidUntil: Int? = null,
    val rtValidUntil: Int? = null,
    val lgnNft: Boolean? = null,
) {

    companion object {
        /**
         * Reads the "ider" claim, Base64-encodes its UTF-8 bytes in URL-safe form and strips the
         * newlines that encoding inserts, so "ab" becomes "YWI=". A missing claim gives an empty
         * string, not null.
         */
        private fun extractSessionId(token: String): String {
            val decodedJWT = JWT(token)
            return decodedJWT.getClaim("ider").asString()
                ?.toByteArray(StandardCharsets.UTF_8)?.let {
                    Base64.encodeToString(it, Base64.URL_SAFE)
                }?.replace(Regex("\\n"), "") ?: ""
        }

        /**
         * userId is null when the "id" claim is absent, and a non-numeric value throws
         * NumberFormatException. lgnNft is true only when the claim reads "true", ignoring case,
         * and false otherwise, including when it is missing.
         */
        fun LoginMutation.Login.parseToCurrentUser(): CurrentUser {
            val decodedJWT = JWT(accessToken)
            val sessionID = extractSessionId(accessToken)
            return CurrentUser(
                userId = decodedJWT.getClaim("id").asString()?.toInt(),
                userName = username,
                accessToken = accessToken,
                userLevel = ul,
                sessionID = sessionID,
                refreshToken = refreshToken,
                handler = null,
                atValidUntil = ATvalidUntil,
                rtValidUntil = RTvalidUntil,
                lgnNft = decodedJWT.getClaim("lgnNft").asString().toBoolean()
            )
        }

        /**
         * Same mapping for the Nafath login, but handler and both validity times keep their null
         * defaults.
         */
        fun LoginViaNafathServiceMutation.LoginViaNafathService.parseToCurrentUser(): CurrentUser {
            val decodedJWT = JWT(accessToken)
            val isNafathLogin = decodedJWT.getClaim("lgnNft").asString().toBoolean()
            val sessionID = extractSessionId(accessToken)
            return CurrentUser(
                userId = decodedJWT.getClaim("id").asString()?.toInt(),
                userName = username,
                accessToken = accessToken,
                userLevel = ul,
                sessionID = sessionID,
                refreshToken = refreshToken,
                lgnNft = isNafathLogin
            )
        }
    }
}
