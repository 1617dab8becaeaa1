/*
 * Immutable result holder: status defaults to false, ticket and reason to null.
 */
package com.jalnelor.app.profile.models

data class PasswordValidation(
    val operationTicketId: Int? = null,
    val status: Boolean = false,
    val notValidReason: String? = null
)
