/*
 * Immutable state for linking an IBAN: progress and error flags, whether each role is linked, and
 * error details.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

data class LinkIbanState(
    val isLoading: Boolean = false,
    val hasError: Boolean = false,
    val sellerIbanLinked: Boolean = false,
    val buyerIbanLinked: Boolean = false,
    val errorMessage: String? = null,
    val errorCode: Int? = null
)
