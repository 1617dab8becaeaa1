/*
 * Whether the session may post, with an optional reason when it may not.
 */
package com.jalnelor.app.validateSession.domain

data class SessionValidation(val canPost: Boolean, val canNotPostReason: String?)
