/*
 * Tells whether to show an IBAN, for which request and which role.
 */
package com.jalnelor.app.profile.jalnelorBuyRequests

data class ShowIban(
    val isSeller: Boolean = false,
    val ibanRequestId: String? = null,
    val showIban: Boolean = false,
)
