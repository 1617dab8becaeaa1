/*
 * Models a nullable IBAN and label, built from GetUserIbanListQuery results.
 */
package com.jalnelor.nativeandroidchat.domain.model.iban

import com.jalnelor.nativeandroidchat.GetUserIbanListQuery

data class UserIban (
    val iban: String?,
    val label: String?
) {
    companion object {
        fun GetUserIbanListQuery.UserIBANs.toUserIbanList (): List<UserIban> {
            // Null or empty ibanList gives an empty list; null entries become UserIban(null,
            // null).
            return if (!ibanList.isNullOrEmpty()) ibanList.map { iban ->
                UserIban(
                    iban = iban?.iban,
                    label = iban?.label
                )
            } else emptyList()
        }
    }
}
