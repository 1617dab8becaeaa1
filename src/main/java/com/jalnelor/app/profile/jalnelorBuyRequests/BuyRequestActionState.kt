/*
 * Immutable snapshot of one buy-request action's progress, error, outcome and returned links.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

import androidx.compose.runtime.Immutable

/**
 * `success` defaults to null, a third state beside true and false.
 */
@Immutable
data class BuyRequestActionState(
    val loading: Boolean = false,
    val errorMessage: String? = null,
    val success: Boolean? = null,
    val paymentLink: String? = null,
    val contactLink: String? = null,
    val sellerIbanLinked: Boolean = false,
    val buyerIbanLinked: Boolean = false,
)
