/*
 * Holds a sign-up registration check result: a required status, plus a reason and a mobile flag
 * that both default to null.
 */
package com.jalnelor.app.signup.data.mapper

data class RegisteredStateData(
            val Status: Boolean,
            val NotValidreason: String? = null,
            val IsMobile: Boolean? = null,
)
