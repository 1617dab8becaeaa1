/*
 * Pairs a non-null IBAN with its account holder's name.
 */
package com.jalnelor.nativeandroidchat.domain.model.ibanAccount

data class IbanAccount (
    val iban: String,
    val accountHolder: String
)
