/*
 * Carries a login type and an old token, both non-null strings.
 */
package com.jalnelor.nativeandroidchat.domain.model.login

data class LoginBody (
    val type: String,
    val old_token: String
)
